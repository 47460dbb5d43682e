/*
 * Tests the evaluador component two ways: through its panel, by typing into its first child text
 * field and calling setexpre, setvar, iniciar and getexpre; and directly, through Posfija, which
 * takes an infix expression and the value of x as a string, and evaluar, which takes a
 * comma-separated postfix string. The cases cover operator precedence, unary minus, functions
 * followed by operators, and the panel's background color.
 */
package main;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import javax.swing.JTextField;
import org.junit.Test;

public class evaluadorTest {

    @Test
    public void panel() {
        evaluador evaluador = new evaluador();
        // Relies on the expression field being child component 0.
        JTextField campo = (JTextField) evaluador.getComponent(0);
        campo.setText("x^2+1");
        // setexpre reads the new text before iniciar evaluates it: (-3)^2+1 gives "10.0".
        evaluador.setexpre();
        evaluador.setvar(-3);
        evaluador.iniciar();
        assertEquals("10.0", evaluador.getexpre());
        campo.setText("x*10000");
        evaluador.setexpre();
        evaluador.setvar(0.0001);
        evaluador.iniciar();
        assertEquals("1.0", evaluador.getexpre());
        evaluador.setfondo(10, 20, 30);
        assertEquals(new Color(10, 20, 30), campo.getBackground());
    }

    @Test
    public void posfija() {
        evaluador evaluador = new evaluador();
        assertEquals(14.0, evaluador.Posfija("2+3*4", "0"), 1e-9);
        assertEquals(20.0, evaluador.Posfija("(2+3)*4", "0"), 1e-9);
        // 2^(3^2)=512 shows right associativity; left would give 64.
        assertEquals(512.0, evaluador.Posfija("2^3^2", "0"), 1e-9);
        assertEquals(-6.0, evaluador.Posfija("3*-2", "0"), 1e-9);
        assertEquals(2 * Math.sin(0.5), evaluador.Posfija("2*sen(x)", "0.5"), 1e-9);
    }

    @Test
    public void signoMenos() {
        evaluador evaluador = new evaluador();
        assertEquals(-5.0, evaluador.Posfija("-5", "0"), 1e-9);
        // With x=3 this gives -(9)+4, so negation applies after the power.
        assertEquals(-5.0, evaluador.Posfija("-x^2+4", "3"), 1e-9);
        assertEquals(-5.0, evaluador.Posfija("-(2+3)", "0"), 1e-9);
        assertEquals(4.0, evaluador.Posfija("(2+3)-1", "0"), 1e-9);
        assertEquals(-3.0, evaluador.Posfija("x-1", "(-2.0)"), 1e-9);
        // x=-2 gives -2/-4 = 0.5; the value is passed in parentheses.
        assertEquals(0.5, evaluador.Posfija("x/(x-2)", "(-2.0)"), 1e-9);
        assertEquals(0.5, evaluador.Posfija("2^-1", "0"), 1e-9);
        assertEquals(-1.0, evaluador.Posfija("(1)-(2)", "0"), 1e-9);
    }

    @Test
    public void funcionSeguidaDeOperador() {
        evaluador evaluador = new evaluador();
        assertEquals(1.0, evaluador.Posfija("sen(x)+1", "0"), 1e-9);
        assertEquals(Math.sin(2) + Math.cos(2), evaluador.Posfija("sen(x)+cos(x)", "2"), 1e-9);
        assertEquals(2 * Math.sin(1), evaluador.Posfija("sen(x)*2", "1"), 1e-9);
        assertEquals(Math.E * Math.E, evaluador.Posfija("e(x)^2", "1"), 1e-9);
        assertEquals(2.0, evaluador.Posfija("ln(e(2))", "0"), 1e-9);
        assertEquals(Math.sin(1) + 1, evaluador.Posfija("(sen(x))+1", "1"), 1e-9);
        // At x=1: 1.5574+1.1884+0.6421+1.8508 ≈ 5.2387.
        assertEquals(5.2387, evaluador.Posfija("tan(x)+csc(x)+cot(x)+sec(x)", "1"), 1e-4);
        // Expects x itself, not the sine that sen gives.
        assertEquals(0.5, evaluador.Posfija("sin(x)", "0.5"), 1e-9);
    }

    @Test
    public void evaluar() {
        // Each token ends with a comma: 3*4=12, then 2+12=14.
        assertEquals(14.0, new evaluador().evaluar("2,3,4,*,+,"), 1e-9);
    }
}
