// Ejemplo: una ventana que hace la parte del programa anfitrion de main.evaluador.
import java.awt.FlowLayout;
import javax.swing.*;
import main.evaluador;

public class Ejemplo {
    public static void main(String[] args) {
        // Builds and shows the window on the Swing event dispatch thread, which Swing components
        // need.
        SwingUtilities.invokeLater(() -> {
            JFrame ventana = new JFrame("evaluador");
            evaluador evaluador = new evaluador();
            // Sets the panel's text field background to this RGB color, as the test's setfondo
            // check confirms.
            evaluador.setfondo(255, 240, 160);
            JTextField valorx = new JTextField("0", 6);
            JButton evaluar = new JButton("Evaluar");
            evaluar.addActionListener(evt -> {
                // Each click runs iniciar1, then setvar, then iniciar, so x is set before
                // evaluation; non-numeric text makes parseDouble throw before iniciar runs.
                evaluador.iniciar1();
                evaluador.setvar(Double.parseDouble(valorx.getText()));
                evaluador.iniciar();
                System.out.println("x = " + evaluador.getvar() + "  resultado = " + evaluador.getexpre());
            });
            ventana.setLayout(new FlowLayout());
            // The evaluator is itself a Swing component, so its expression field appears inside
            // the window.
            ventana.add(evaluador);
            ventana.add(new JLabel("x ="));
            ventana.add(valorx);
            ventana.add(evaluar);
            ventana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            ventana.pack();
            ventana.setVisible(true);
        });
    }
}
