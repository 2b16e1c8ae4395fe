/*
 * Lets the student write the two equations for the question, in two text fields inside a
 * "Résultat" panel below a question text drawn over a background icon. getResult writes a [E10P1]
 * marker line followed by one line per field. loadTest finds that marker in a saved file and reads
 * the next two lines back, so both methods must keep the same field order. getResult1 and
 * getResult2 expose the raw field texts to the second part, which repeats them as a reminder.
 * setLanguage replaces the question text, the two labels, the tooltips and the panel title, either
 * from a language file or with built-in French texts.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class JPanelQuestion10Ver2Par1 extends JPanel {

	private JPanel jPanel2 = new JPanel();
	private JLabel jLabel3 = new JLabel();
	private JTextFieldPepite jTextFieldPepite1 = new JTextFieldPepite();
	private JLabel jLabel4 = new JLabel();
	private JTextFieldPepite jTextFieldPepite2 = new JTextFieldPepite();
	private JLabel jLabel5 = new JLabel();
	private JTextArea jTextArea1 = new JTextArea();

	public JPanelQuestion10Ver2Par1() {

		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception {

		this.setLayout(null);
		this.setSize(new Dimension(690, 451));
		jPanel2.setBounds(new Rectangle(90, 110, 505, 110));
		jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Résultat", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel2.setLayout(null);
		jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jLabel3.setBounds(new Rectangle(10, 30, 75, 20));
		jTextFieldPepite1.setBounds(new Rectangle(85, 30, 415, 25));
		jLabel4.setBounds(new Rectangle(45, 25, 595, 40));
		jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
		jLabel4.setVerticalAlignment(SwingConstants.TOP);
		jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
		jTextFieldPepite2.setBounds(new Rectangle(85, 70, 415, 25));
		jLabel5.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jLabel5.setBounds(new Rectangle(10, 70, 75, 20));
		jTextArea1.setBounds(new Rectangle(105, 30, 535, 35));
		jTextArea1.setEditable(false);
		jTextArea1.setOpaque(false);
		jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
		// The question text is added before the icon label it overlaps, so it paints on top under
		// the null layout.
		this.add(jTextArea1, null);
		this.add(jLabel4, null);
		this.add(jPanel2, null);
		jPanel2.add(jTextFieldPepite2, null);
		jPanel2.add(jLabel5, null);
		jPanel2.add(jTextFieldPepite1, null);
		jPanel2.add(jLabel3, null);
		// texte question
		jTextArea1.setText("Ecrire 2 équations qui traduisent les informations données\nen utilisant e et p\n");
		jLabel3.setText("Equation 1 :");
		jLabel5.setText("Equation 2 :");
		// resultats
		((TitledBorder)jPanel2.getBorder()).setTitle("Résultat");
		// bulles d'aide
		jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
		jTextFieldPepite2.setToolTipText("Tapez ici le résultat");
		// The French texts set above stay unless the configured language is another one that loads
		// successfully.
		setLanguage(PepiteConfig.getLangue());
	}

	/**
	 * Clears both fields only; labels, tooltips and the panel title keep their current language.
	 */
	public void reset() {

		jTextFieldPepite1.setText("");
		jTextFieldPepite2.setText("");
	}

	/**
	 * JPanelQuestion10Ver2Par2 calls getResult1 and getResult2 to fill its recalled equation 1 and
	 * equation 2 labels.
	 */
	public String getResult1() {

		return jTextFieldPepite1.getText();
	}

	public String getResult2() {

		return jTextFieldPepite2.getText();
	}

	/**
	 * For the equations 6p = e and e + p = 350 the result is "[E10P1]\n6p = e\ne + p = 350\n", one
	 * line each after the marker.
	 */
	public String getResult() {

		String result = "[E10P1]\n";
		result += jTextFieldPepite1.getText() + "\n";
		result += jTextFieldPepite2.getText() + "\n";
		return result;
	}

	public boolean loadTest(String filePath) {

		String questionToLoad = new String();
		String temp = new String();
		FileInputStream fichierStream;
		BufferedReader testToLoad = null;
		try {
			File fichier = new File(filePath);
			fichierStream = new FileInputStream(fichier);
			testToLoad = new BufferedReader(new InputStreamReader(fichierStream));
			// passe jusqu'a la question 10
			do {
				// Lines before the first one equal to [E10P1] are skipped. With no such line the
				// EOFException is caught, false is returned and both fields keep their text.
				if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
			} while (!questionToLoad.equals("[E10P1]"));
			// The next two lines are taken as equation 1 and equation 2 whatever they contain,
			// matching the order of getResult.
			temp = testToLoad.readLine();
			jTextFieldPepite1.setText(temp);
			temp = testToLoad.readLine();
			jTextFieldPepite2.setText(temp);
		} catch (IOException ex) {
			return false;
		}
		return true;
	}
	public boolean setLanguage(String language) {

		FileInputStream f;
		BufferedReader languageToLoad;
		String stemp;
		if (!language.equals("Francais")) {
			try {
				f = new FileInputStream("Languages//" + language + ".lg");
				languageToLoad = new BufferedReader(new InputStreamReader(f));
				// passe jusqu'a la question 10
				do {
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				} while (!stemp.equals("[E10P1]"));
				// The two lines after [E10P1] form the question text, joined by a newline, and the
				// next two are the labels of equation 1 and equation 2.
				stemp = languageToLoad.readLine() + "\n";
				stemp += languageToLoad.readLine();
				jTextArea1.setText(stemp);
				// libelles des equations
				stemp = languageToLoad.readLine();
				jLabel3.setText(stemp);
				stemp = languageToLoad.readLine();
				jLabel5.setText(stemp);
				// passe jusqu'a la section commune
				do {
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				} while (!stemp.equals("[Communs]"));
				for (int i = 0; i < 7; i++)
					stemp = languageToLoad.readLine();
				stemp = languageToLoad.readLine();
				jTextFieldPepite1.setToolTipText(stemp);
				jTextFieldPepite2.setToolTipText(stemp);
				for (int i = 0; i < 2; i++)
					stemp = languageToLoad.readLine();
				// resultats
				stemp = languageToLoad.readLine();
				((TitledBorder)jPanel2.getBorder()).setTitle(stemp);
			} catch (IOException ex) {
				// The fallback overwrites any text already taken from the file with French, and
				// false tells the caller that the requested language was not applied.
				this.setLanguage("Francais");
				return false;
			}
		}
		else {
			jTextArea1.setText("Ecrire 2 équations qui traduisent les informations données\nen utilisant e et p\n");
			jLabel3.setText("Equation 1 :");
			jLabel5.setText("Equation 2 :");
			// resultats
			((TitledBorder)jPanel2.getBorder()).setTitle("Résultat");
			// bulles d'aide
			jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
			jTextFieldPepite2.setToolTipText("Tapez ici le résultat");
		}
		return true;
	}
}
