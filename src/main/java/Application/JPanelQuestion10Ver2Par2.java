/*
 * Lets the student solve the system, with a scrollable calculations area, e and p result fields,
 * and a panel that repeats the two equations typed in part 1. Whenever this panel becomes visible,
 * its component listener calls this_componentShown, which reads those equations from the sibling
 * at index 0 of the parent. The parent also calls this_componentShown after loading a test,
 * because loading does not show the panel. getResult writes a [E10P2] section holding e, p and the
 * calculations, and loadTest reads the same layout back. setLanguage takes the question, captions,
 * tooltips and panel titles from a language file or uses French.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class JPanelQuestion10Ver2Par2 extends JPanel {

	private JPanel jPanel1 = new JPanel();
	private JPanel jPanel2 = new JPanel();
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JTextAreaPepite jTextAreaPepite1 = new JTextAreaPepite();
	private JLabel jLabel3 = new JLabel();
	private JTextFieldPepite jTextFieldPepite1 = new JTextFieldPepite();
	private JLabel jLabel4 = new JLabel();
	private JLabel jLabel5 = new JLabel();
	private JTextFieldPepite jTextFieldPepite2 = new JTextFieldPepite();
	private JPanel jPanel3 = new JPanel();
	private JLabel jLabel9 = new JLabel();
	private JLabel jLabel10 = new JLabel();
	private JLabel jLabel6 = new JLabel();
	private JLabel jLabel7 = new JLabel();
	private JTextArea jTextArea1 = new JTextArea();

	public JPanelQuestion10Ver2Par2() {

		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {

		this.setLayout(null);
		this.setSize(new Dimension(690, 451));
		// JTabbedPane makes a tab's component visible when that tab is selected, so this listener
		// runs each time the second tab is opened and refreshes the recalled equations.
		this.addComponentListener(new ComponentAdapter() {

			public void componentShown(ComponentEvent e) {
				this_componentShown(e);
			}
		});
		jPanel1.setBounds(new Rectangle(30, 75, 285, 125));
		jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Calculs", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel1.setLayout(null);
		jPanel2.setBounds(new Rectangle(205, 220, 285, 60));
		jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Résultat", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel2.setLayout(null);
		jScrollPane1.setBounds(new Rectangle(5, 20, 275, 100));
		jLabel3.setText("e =");
		jLabel3.setBounds(new Rectangle(10, 25, 30, 25));
		jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
		jTextFieldPepite1.setBounds(new Rectangle(40, 25, 75, 25));
		jLabel4.setBounds(new Rectangle(40, 25, 595, 25));
		jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
		jLabel4.setVerticalAlignment(SwingConstants.TOP);
		jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
		jLabel5.setText("p =");
		jLabel5.setBounds(new Rectangle(145, 25, 30, 25));
		jLabel5.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
		jTextFieldPepite2.setBounds(new Rectangle(175, 25, 75, 25));
		jPanel3.setBounds(new Rectangle(345, 70, 285, 120));
		jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Vos Résultats Précédents", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Times New Roman", java.awt.Font.BOLD | java.awt.Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel3.setLayout(null);
		jLabel9.setBounds(new Rectangle(5, 30, 90, 20));
		jLabel9.setForeground(new Color(0, 0, 132));
		jLabel9.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD | java.awt.Font.ITALIC, 13));
		jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);
		jLabel10.setBounds(new Rectangle(5, 75, 90, 20));
		jLabel10.setForeground(new Color(0, 0, 132));
		jLabel10.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD | java.awt.Font.ITALIC, 13));
		jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel10.setHorizontalTextPosition(SwingConstants.CENTER);
		// jLabel6 and jLabel7 hold the copied texts of equation 1 and equation 2, and jLabel9 and
		// jLabel10 are their captions on the left.
		jLabel6.setBounds(new Rectangle(95, 25, 185, 25));
		jLabel6.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		jLabel7.setBounds(new Rectangle(95, 70, 185, 25));
		jLabel7.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		jTextArea1.setBounds(new Rectangle(100, 30, 535, 20));
		jTextArea1.setEditable(false);
		jTextArea1.setOpaque(false);
		jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));

		// Adding the question text before the icon label it overlaps keeps it painted on top under
		// the null layout.
		this.add(jTextArea1, null);
		jPanel3.add(jLabel7, null);
		jPanel3.add(jLabel6, null);
		jPanel3.add(jLabel9, null);
		jPanel3.add(jLabel10, null);
		this.add(jPanel3, null);
		this.add(jLabel4, null);
		this.add(jPanel2, null);
		// The calculations area sits in the scroll pane's viewport, so long working scrolls inside
		// the 275 by 100 box instead of being cut off.
		jScrollPane1.getViewport().add(jTextAreaPepite1, null);
		jPanel1.add(jScrollPane1, null);
		this.add(jPanel1, null);
		jPanel2.add(jTextFieldPepite2, null);
		jPanel2.add(jLabel5, null);
		jPanel2.add(jTextFieldPepite1, null);
		jPanel2.add(jLabel3, null);
		// texte question
		jTextArea1.setText("Résoudre le système pour calculer e et p");

		jLabel9.setText("Equation 1 :");
		jLabel10.setText("Equation 2 :");
		// resultats
		((TitledBorder)jPanel1.getBorder()).setTitle("Calculs");
		((TitledBorder)jPanel2.getBorder()).setTitle("Résultats");
		// bulle d'aide
		jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
		((TitledBorder)jPanel3.getBorder()).setTitle("Vos résultats précédents");

		this.setLanguage(PepiteConfig.getLangue());
	}

	/**
	 * The recalled equations are cleared too; they come back from part 1 the next time this panel
	 * is shown or this_componentShown is called.
	 */
	public void reset() {

		jTextAreaPepite1.setText("");
		jTextFieldPepite1.setText("");
		jTextFieldPepite2.setText("");
		jLabel6.setText("");
		jLabel7.setText("");
	}

	/**
	 * Package-private so the parent can call it directly; the event is not read, so null is
	 * accepted. The cast needs component 0 of the parent to be a JPanelQuestion10Ver2Par1,
	 * otherwise a ClassCastException is thrown.
	 */
	void this_componentShown(ComponentEvent e) {

		String temp;
		temp = ((JPanelQuestion10Ver2Par1)this.getParent().getComponent(0)).getResult1();
		// A null from the getter clears the label instead of leaving the equation from an earlier
		// call.
		if (temp != null) {
			jLabel6.setText(temp);
		}
		else {
			jLabel6.setText("");
		}
		temp = ((JPanelQuestion10Ver2Par1)this.getParent().getComponent(0)).getResult2();
		if (temp != null) {
			jLabel7.setText(temp);
		}
		else {
			jLabel7.setText("");
		}
	}

	/**
	 * The calculations go last because they can span several lines, and loadTest treats everything
	 * up to the next section marker as calculations. For e = 300, p = 50 and calculations "7p =
	 * 350\np = 50" the output is "[E10P2]\n300\n50\n7p = 350\np = 50\n".
	 */
	public String getResult() {

		String result = "[E10P2]\n";
		result += jTextFieldPepite1.getText() + "\n";
		result += jTextFieldPepite2.getText() + "\n";
		result += jTextAreaPepite1.getText() + "\n";
		return result;
	}

	public boolean loadTest(String filePath) {

		String questionToLoad = new String();
		String temp = new String();
		String temp2 = new String();
		FileInputStream fichierStream;
		BufferedReader testToLoad = null;
		try {
			File fichier = new File(filePath);
			fichierStream = new FileInputStream(fichier);
			testToLoad = new BufferedReader(new InputStreamReader(fichierStream));
			// passe jusqu'a la question 10
			do {
				// Lines before the first one equal to [E10P2] are skipped. With no such line the
				// EOFException makes the method return false and leaves all three fields
				// unchanged.
				if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
			} while (!questionToLoad.equals("[E10P2]"));
			// The two lines after the marker are e and then p, in the order getResult writes them.
			temp = testToLoad.readLine();
			jTextFieldPepite1.setText(temp);
			temp = testToLoad.readLine();
			jTextFieldPepite2.setText(temp);
			// The lines up to the next section marker, "[E11P1]", or the end of file are joined
			// with "\n"; the empty lines that end the block are dropped.
			temp = "";
			while ((temp2 = testToLoad.readLine()) != null && !temp2.equals("[E11P1]")) {
				temp += temp2 + "\n";
			}
			while(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
			jTextAreaPepite1.setText(temp);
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
				} while (!stemp.equals("[E10P2]"));
				// question
				stemp = languageToLoad.readLine();
				jTextArea1.setText(stemp);
				// libelles des equations
				stemp = languageToLoad.readLine();
				jLabel9.setText(stemp);
				stemp = languageToLoad.readLine();
				jLabel10.setText(stemp);
				// passe jusqu'a la section commune
				do {
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				} while (!stemp.equals("[Communs]"));
				for (int i = 0; i < 8; i++)
					stemp = languageToLoad.readLine();
				// inconnues
				jTextFieldPepite1.setToolTipText(stemp);
				stemp = languageToLoad.readLine();
				jTextAreaPepite1.setToolTipText(stemp);
				// resultats
				stemp = languageToLoad.readLine();
				((TitledBorder)jPanel1.getBorder()).setTitle(stemp);
				stemp = languageToLoad.readLine();
				((TitledBorder)jPanel2.getBorder()).setTitle(stemp);
				stemp = languageToLoad.readLine();
				((TitledBorder)jPanel3.getBorder()).setTitle(stemp);
			} catch (IOException ex) {
				// Any read failure reapplies the French texts, replacing whatever was already set
				// from the file, and returns false.
				this.setLanguage("Francais");
				return false;
			}
		}
		else {
			// texte question
			jTextArea1.setText("Résoudre le système pour calculer e et p");
			// libelles des equations
			jLabel9.setText("Equation 1 :");
			jLabel10.setText("Equation 2 :");
			// resultats
			((TitledBorder)jPanel1.getBorder()).setTitle("Calculs");
			((TitledBorder)jPanel2.getBorder()).setTitle("Résultats");
			// bulle d'aide
			jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
			((TitledBorder)jPanel3.getBorder()).setTitle("Vos résultats précédents");
		}
		return true;
	}
}
