package main;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import javax.swing.JTextField;
import org.junit.Test;

public class evaluadorTest {

    @Test
    public void panel() {
        evaluador evaluador = new evaluador();
        JTextField campo = (JTextField) evaluador.getComponent(0);
        campo.setText("x^2+1");
        evaluador.setexpre();
        evaluador.setvar(-3);
        evaluador.iniciar();
        assertEquals("10.0", evaluador.getexpre());
        evaluador.setfondo(10, 20, 30);
        assertEquals(new Color(10, 20, 30), campo.getBackground());
    }

    @Test
    public void posfija() {
        evaluador evaluador = new evaluador();
        assertEquals(14.0, evaluador.Posfija("2+3*4", "0"), 1e-9);
        assertEquals(20.0, evaluador.Posfija("(2+3)*4", "0"), 1e-9);
        assertEquals(512.0, evaluador.Posfija("2^3^2", "0"), 1e-9);
        assertEquals(-6.0, evaluador.Posfija("3*-2", "0"), 1e-9);
        assertEquals(2 * Math.sin(0.5), evaluador.Posfija("2*sen(x)", "0.5"), 1e-9);
    }

    @Test
    public void evaluar() {
        assertEquals(14.0, new evaluador().evaluar("2,3,4,*,+,"), 1e-9);
    }
}
