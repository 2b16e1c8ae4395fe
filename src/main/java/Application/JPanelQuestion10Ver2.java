/*
 * Builds a two-tab question screen, with a JPanelQuestion10Ver2Par1 in the first tab and a
 * JPanelQuestion10Ver2Par2 in the second, under a fixed header text drawn over a background icon.
 * reset, getResult, loadTest and setLanguage forward to both tabs in tab order, so the saved text
 * is the part 1 section followed by the part 2 section. next, back and last move the selection
 * between the two tabs. A change listener keeps the selected tab title white and the others dark
 * blue. printQuestion selects a tab only long enough to paint it.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;

public class JPanelQuestion10Ver2 extends JPanel {
	private JTabbedPane jTabbedPane1 = new JTabbedPane();
	private JPanelQuestion10Ver2Par1 jPanelQuestion10Par1 = new JPanelQuestion10Ver2Par1();
	private JPanelQuestion10Ver2Par2 jPanelQuestion10Par2 = new JPanelQuestion10Ver2Par2();
	private JLabel jLabel13 = new JLabel();
	private JTextArea jTextArea1 = new JTextArea();

	public JPanelQuestion10Ver2() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
		this.setLayout(null);
		this.setSize(new Dimension(690, 440));
		jTabbedPane1.setBounds(new Rectangle(0, 100, 700, 350));
		jTabbedPane1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		jTabbedPane1.setForeground(new Color(0, 0, 132));
		jTabbedPane1.addChangeListener(new javax.swing.event.ChangeListener() {

			public void stateChanged(ChangeEvent e) {
				jTabbedPane1_stateChanged(e);
			}
		});
		jLabel13.setBounds(new Rectangle(45, 20, 595, 60));
		jLabel13.setIcon(JFrameTest.imageIconFondQuestion);
		jLabel13.setHorizontalAlignment(SwingConstants.LEFT);
		jLabel13.setVerticalAlignment(SwingConstants.TOP);
		jTextArea1.setBounds(new Rectangle(105, 25, 535, 50));
		jTextArea1.setEditable(false);
		jTextArea1.setOpaque(false);
		jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
		// Part 1 must stay the first tab added, because JPanelQuestion10Ver2Par2 reads its sibling
		// at component index 0 of the tabbed pane and casts it to JPanelQuestion10Ver2Par1 to
		// recall the equations.
		jTabbedPane1.addTab("1\u00e8re partie", jPanelQuestion10Par1);
		jTabbedPane1.addTab("2\u00e8me partie", jPanelQuestion10Par2);
		// With a null layout the child added first is painted on top, so the header text (x 105 to
		// 640) goes in before the icon label it overlaps (x 45 to 640).
		this.add(jTextArea1, null);
		this.add(jLabel13, null);
		this.add(jTabbedPane1, null);
		// texte question
		jTextArea1.setText("Dans un collège, il y a six fois plus d'élèves que de professeurs.\nIl y'a en tout 350 personnes (professeurs et élèves) dans l'établissement.\ne désigne le nombre d'élèves et p le nombre de professeurs.\n");
		// When the configured language is French the texts set above stay as they are; any other
		// language replaces them, and a read failure puts them back.
		setLanguage(PepiteConfig.getLangue());
	}
	public void reset() {

		jPanelQuestion10Par1.reset();
		jPanelQuestion10Par2.reset();
	}

	public String getResult() {

		String result = new String();
		result += jPanelQuestion10Par1.getResult();
		result += jPanelQuestion10Par2.getResult();
		return result;
	}

	public boolean loadTest(String filePath) {

		boolean Erreur = false;
		// The compound |= always evaluates its right side, so part 2 is still loaded when part 1
		// fails; the result is true only if both parts found their sections.
		Erreur |= !jPanelQuestion10Par1.loadTest(filePath);
		Erreur |= !jPanelQuestion10Par2.loadTest(filePath);
		// Le rappel des equations de la partie 1 suit la reponse chargee
		jPanelQuestion10Par2.this_componentShown(null);
		return !Erreur;
	}
	public boolean setLanguage(String language) {

		FileInputStream f;
		String stemp;
		// Any language other than "Francais" is read from Languages//<language>.lg. A missing
		// file, or a missing marker signalled by EOFException, lands in the catch, which reapplies
		// the French texts to this panel and both parts and returns false.
		if (!language.equals("Francais")) {
			try {
				f = new FileInputStream("Languages//" + language + ".lg");
				BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(f));
				// passe jusqu'a la question 10
				do {
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				} while (!stemp.equals("[E10]"));
				// The header text is the three lines after [E10], joined by a newline.
				stemp = languageToLoad.readLine() + "\n";
				stemp += languageToLoad.readLine() + "\n";
				stemp += languageToLoad.readLine();
				jTextArea1.setText(stemp);
				// passe jusqu'au onglets
				do {
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				} while (!stemp.equals("[Communs]"));
				for (int i = 0; i < 13; i++) {
					stemp = languageToLoad.readLine();
				}
				// onglets
				stemp = languageToLoad.readLine();
				jTabbedPane1.setTitleAt(0, stemp);
				stemp = languageToLoad.readLine();
				jTabbedPane1.setTitleAt(1, stemp);
			} catch (IOException ex) {
				this.setLanguage("Francais");
				return false;
			}
		}
		else {
			jTextArea1.setText("Dans un collège, il y a six fois plus d'élèves que de professeurs.\nIl y'a en tout 350 personnes (professeurs et élèves) dans l'établissement.\ne désigne le nombre d'élèves et p le nombre de professeurs.\n");
			jTabbedPane1.setTitleAt(0, "1ère partie");
			jTabbedPane1.setTitleAt(1, "2ème partie");
		}
		// A failure in part 1 returns false without calling part 2, so true means the header and
		// both parts all loaded.
		if (!jPanelQuestion10Par1.setLanguage(language))
			return false;
			if (!jPanelQuestion10Par2.setLanguage(language))
				return false;
				return true;
	}
	/**
	 * Always ends on the second part, tab 1, whatever tab was selected.
	 */
	public void last() {

		jTabbedPane1.setSelectedIndex(1);
	}
	public boolean next() {

		int selectedIndex = jTabbedPane1.getSelectedIndex();
		// From tab 0 this selects tab 1 and returns true; on tab 1 nothing changes and false tells
		// the caller there is no further part.
		if (selectedIndex < 1) {
			jTabbedPane1.setSelectedIndex(selectedIndex + 1);
			return true;
		}
		else {
			return false;
		}
	}
	public boolean back() {

		int selectedIndex = jTabbedPane1.getSelectedIndex();
		// From tab 1 this selects tab 0 and returns true; on tab 0 nothing changes and false tells
		// the caller there is no earlier part.
		if (selectedIndex > 0) {
			jTabbedPane1.setSelectedIndex(selectedIndex - 1);
			return true;
		}
		else {
			return false;
		}
	}

	private void jTabbedPane1_stateChanged(ChangeEvent e) {

		int selectedIndex = jTabbedPane1.getSelectedIndex();

		// Every tab is first set back to dark blue (0, 0, 132) so that the previously selected tab
		// loses its white title.
		for (int i = 0; i < jTabbedPane1.getTabCount(); i++)
			jTabbedPane1.setForegroundAt(i, new Color(0, 0, 132));
		jTabbedPane1.setForegroundAt(selectedIndex, java.awt.Color.WHITE);
	}
    /**
     * Imprime la partie indexQuestion de la question, puis revient a l'onglet courant.
     */
    public void printQuestion(Graphics2D g, int indexQuestion)
    {
        // Only parts 0 and 1 exist; a larger index prints nothing and leaves the selection as it
        // is.
        if (indexQuestion > 1) return;
        int selectedIndex = jTabbedPane1.getSelectedIndex();
        jTabbedPane1.setSelectedIndex(indexQuestion);
        this.printAll(g);
        // Restoring the selection fires the change listener again, so the tab colours match the
        // tab the user was on.
        jTabbedPane1.setSelectedIndex(selectedIndex);
    }
}
