/*
 * A small calculator dialog with an absolute layout whose display text is its only state. Fifteen
 * keys append their character to the display, "C" empties it, "Quitter" disposes the dialog, and
 * "=" hands the whole display text to StringParser and replaces it with the returned number.
 * Nothing is checked while an expression is built one character at a time; errors only show up
 * when "=" is pressed.
 */
package Application;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Calculatrice : les touches ajoutent leur caractere a l'affichage, "=" le remplace par le
 * resultat que StringParser calcule de gauche a droite.
 */
public class JDialogCalculatrice extends JDialog {

	/**
	 * The display holds the expression being typed. It stays editable, so text typed directly is
	 * also evaluated by "=".
	 */
	private JTextField jTextField1 = new JTextField();
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton5 = new JButton();
	private JButton jButton6 = new JButton();
	private JButton jButton7 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton10 = new JButton();
	private JButton jButton11 = new JButton();
	private JButton jButton12 = new JButton();
	private JButton jButton13 = new JButton();
	private JButton jButton14 = new JButton();
	private JButton jButton15 = new JButton();
	private JButton jButton16 = new JButton();
	private JButton jButton17 = new JButton();
	private JButton jButton18 = new JButton();

	public JDialogCalculatrice() {
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
		// With a null layout, a component appears only if it is given bounds, so every component
		// below gets setBounds.
		this.getContentPane().setLayout(null);
		this.setSize(new Dimension(265, 360));
		jTextField1.setBounds(new Rectangle(25, 20, 205, 30));
		jTextField1.setHorizontalAlignment(SwingConstants.RIGHT);
		jTextField1.setFont(new Font("Dialog", Font.BOLD, 14));
		// Touches : chiffres, point et operations ajoutent leur caractere
		ajouterTouche(jButton7, "7", 25, 65);
		ajouterTouche(jButton8, "8", 80, 65);
		ajouterTouche(jButton9, "9", 135, 65);
		ajouterTouche(jButton14, "/", 190, 65);
		ajouterTouche(jButton4, "4", 25, 105);
		ajouterTouche(jButton5, "5", 80, 105);
		ajouterTouche(jButton6, "6", 135, 105);
		ajouterTouche(jButton13, "*", 190, 105);
		ajouterTouche(jButton1, "1", 25, 145);
		ajouterTouche(jButton2, "2", 80, 145);
		ajouterTouche(jButton3, "3", 135, 145);
		ajouterTouche(jButton12, "-", 190, 145);
		ajouterTouche(jButton10, "0", 25, 185);
		ajouterTouche(jButton15, ".", 80, 185);
		ajouterTouche(jButton11, "+", 190, 185);
		// "=" is built by hand rather than through ajouterTouche because it evaluates the display
		// instead of appending to it. It takes the free cell at column 135 of the last key row.
		jButton16.setBounds(new Rectangle(135, 185, 40, 30));
		jButton16.setText("=");
		jButton16.setMargin(new Insets(2, 2, 2, 2));
		jButton16.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton16_actionPerformed(e);
			}
		});
		jButton17.setBounds(new Rectangle(25, 225, 40, 30));
		jButton17.setText("C");
		jButton17.setMargin(new Insets(2, 2, 2, 2));
		jButton17.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextField1.setText("");
			}
		});
		jButton18.setBounds(new Rectangle(110, 275, 120, 30));
		// The icon path is resolved against the working directory, not the classpath.
		jButton18.setIcon(new ImageIcon("Images//quit.gif"));
		jButton18.setText("Quitter");
		jButton18.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		// The keys add themselves in ajouterTouche, so only the display and the three special
		// buttons are added here.
		this.getContentPane().add(jTextField1, null);
		this.getContentPane().add(jButton16, null);
		this.getContentPane().add(jButton17, null);
		this.getContentPane().add(jButton18, null);
		this.setTitle("Calculatrice");
	}

	/**
	 * Places a 40x30 key at (x, y), labels it with touche and appends touche to the display on
	 * each click. touche is final so the anonymous listener can capture it. Example: pressing 1,
	 * 2, + and 3 leaves "12+3".
	 */
	private void ajouterTouche(JButton jButton, final String touche, int x, int y) {
		jButton.setBounds(new Rectangle(x, y, 40, 30));
		jButton.setText(touche);
		jButton.setMargin(new Insets(2, 2, 2, 2));
		jButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextField1.setText(jTextField1.getText() + touche);
			}
		});
		this.getContentPane().add(jButton, null);
	}

	// "=" : l'affichage est remplace par le resultat, ou par "Erreur" si l'expression est illisible
	private void jButton16_actionPerformed(ActionEvent e) {
		try {
			// Concatenating with "" turns the returned number into display text. Example from
			// OutilsTest: "12+3*2" is computed left to right as (12+3)*2 and shown as "30.0".
			jTextField1.setText("" + new StringParser().parseString(jTextField1.getText()));
		}
		catch(NumberFormatException ex) {
			jTextField1.setText("Erreur");
		}
		catch(StringIndexOutOfBoundsException ex) {
			jTextField1.setText("Erreur");
		}
	}
}
