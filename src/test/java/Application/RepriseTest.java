/*
 * Round-trip tests of saving and opening a test form through its File menu handlers, with the Ui
 * helpers running Swing calls, answering modal dialogs from the test thread and reaching private
 * fields and methods. The first test answers all 22 exercises and saves them. It then checks that
 * a new JFrameTest, built while the saved file is still current, reports the same 22 results. It
 * goes on to open a blank file, reopen the full file while exercises 15 and 20 sit on their third
 * part, and open a truncated copy. The second test cancels the save chooser offered by New and
 * Quit.
 */
package Application;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Enregistrer puis ouvrir redonne le test tel qu'il était. */
class RepriseTest
{
	/**
	 * Shared by all repondre calls in one test, so every field gets distinct text and toggle
	 * buttons alternate between selected and not.
	 */
	private int compteur;

	/**
	 * Disposes every window and clears the current file, so the next test starts without either.
	 */
	@AfterEach
	void fermer() throws Exception
	{
		Ui.closeAll();
		PepiteConfig.setCurrentFile(null);
	}

	/** Répond partout : cases cochées, champs remplis, zones de texte de deux lignes séparées par une ligne vide. */
	private void repondre(Container c)
	{
		// Text components are filled and not searched further; any other container is searched
		// recursively. Each check or radio button advances the counter and is selected when the
		// counter was even (4 selects, 5 skips).
		for (Component k : c.getComponents())
		{
			if (k instanceof JTextAreaPepite)
				((JTextAreaPepite) k).setText("ligne " + ++compteur + "\n\nligne " + ++compteur);
			else if (k instanceof JTextFieldPepite)
				((JTextFieldPepite) k).setText("champ " + ++compteur);
			else if ((k instanceof JCheckBox || k instanceof JRadioButton) && compteur++ % 2 == 0)
				((JToggleButton) k).setSelected(true);
			else if (k instanceof Container)
				repondre((Container) k);
		}
	}

	/**
	 * Tab i holds exercise i + 1, read through its getResult; the tabbed pane must have at least
	 * 22 tabs.
	 */
	private static String[] resultats(JFrameTest test) throws Exception
	{
		String[] r = new String[22];
		for (int i = 0; i < 22; i++)
		{
			Object q = ((javax.swing.JTabbedPane) Ui.get(test, "jTabbedPane1")).getComponentAt(i);
			r[i] = (String) Ui.call(q, "getResult");
		}
		return r;
	}

	/**
	 * Called synchronously on the Swing thread, so the save handler must write to the current file
	 * without opening a modal dialog.
	 */
	private static void enregistrer(JFrameTest test, File fichier) throws Exception
	{
		PepiteConfig.setCurrentFile(fichier.getPath());
		Ui.call(test, "jMenuItem3_actionPerformed", (Object) null);
	}

	/** Fichier › Ouvrir ce fichier, sans enregistrer le test en cours ; renvoie le message affiché. */
	private static String ouvrir(JFrameTest test, File fichier) throws Exception
	{
		// Run later because the handler opens modal dialogs; No answers the first prompt, then the
		// file chooser is filled and approved.
		Ui.later(() -> Ui.call(test, "jMenuItem2_actionPerformed", (Object) null));
		Ui.answer(JOptionPane.NO_OPTION);
		JFileChooser choix = Ui.find(Ui.waitWindow(javax.swing.JDialog.class).getContentPane(), JFileChooser.class);
		Ui.edt(() -> { choix.setSelectedFile(fichier); choix.approveSelection(); });
		String message = Ui.answer(JOptionPane.OK_OPTION);
		// After an error message no identification dialog follows, so the method returns at once.
		if (message.startsWith("Erreur")) return message;
		JDialogIdentification d = Ui.waitWindow(JDialogIdentification.class);
		Ui.edt(() -> ((javax.swing.JButton) Ui.get(d, "jButton2")).doClick());
		return message;
	}

	@Test
	void unTestCompletRevientIdentique() throws Exception
	{
		File complet = File.createTempFile("complet", ".pep");
		File vide = File.createTempFile("vide", ".pep");
		PepiteConfig.setPepiteUser(new PepiteUser("Martin", "Lea", "", "", "", ""));
		JFrameTest blanc = Ui.edt(() -> new JFrameTest());
		// Results of an unanswered form, the baseline that proves each exercise later got an
		// answer.
		String[] blancs = resultats(blanc);
		enregistrer(blanc, vide);

		// Cleared so the next frame is not built from the blank file just saved.
		PepiteConfig.setCurrentFile(null);
		JFrameTest test = Ui.edt(() -> new JFrameTest());
		// The recursive fill does not reach the answers of exercises 7, 13, 20 and 22, so they are
		// set through their private fields.
		Ui.edt(() -> {
			repondre(test.getContentPane());
			((JToggleButton) Ui.get(Ui.get(test, "jPanelQuestion7"), "jToggleButton2")).setSelected(true);
			Ui.set(Ui.get(Ui.get(test, "jPanelQuestion13"), "jLabelFigure"), "zone4Selec", true);
			JPanelQuestion20 q20 = Ui.get(test, "jPanelQuestion20");
			Ui.set(q20, "Zone1", 2);
			Ui.set(q20, "Zone2", 1);
			JPanelQuestion22 q22 = Ui.get(test, "jPanelQuestion22");
			((JTextField) Ui.get(q22, "jTextField1")).setText(((JToggleButton) Ui.get(q22, "jToggleButton5")).getText());
			((JTextField) Ui.get(q22, "jTextField2")).setText(((JToggleButton) Ui.get(q22, "jToggleButton2")).getText());
		});
		String[] avant = resultats(test);
		enregistrer(test, complet);

		// The current file still names the complete file here.
		JFrameTest repris = Ui.edt(() -> new JFrameTest());
		String[] apres = resultats(repris);
		for (int i = 0; i < 22; i++)
		{
			assertNotEquals(blancs[i], avant[i], "exercice " + (i + 1) + " sans réponse");
			assertEquals(avant[i], apres[i], "exercice " + (i + 1));
		}

		// Ouvrir un test vide par-dessus le test répondu
		Ui.edt(() -> repris.setVisible(true));
		// Opening the blank file must reset exercises 20 and 22 (indices 19 and 21) to their
		// unanswered results.
		ouvrir(repris, vide);
		String[] ouverts = resultats(repris);
		assertEquals(blancs[19], ouverts[19]);
		assertEquals(blancs[21], ouverts[21]);

		// Exercices 15 et 20 laissés sur leur partie 3 : le rappel des parties 1 et 2 suit l'ouverture
		JPanelQuestion15 q15 = Ui.get(repris, "jPanelQuestion15");
		JPanelQuestion20 q20 = Ui.get(repris, "jPanelQuestion20");
		// Index 2 is the third part, whose labels recall the answers of parts 1 and 2.
		Ui.edt(() -> {
			((JTabbedPane) Ui.get(q15, "jTabbedPane1")).setSelectedIndex(2);
			((JTabbedPane) Ui.get(q20, "jTabbedPane1")).setSelectedIndex(2);
		});
		ouvrir(repris, complet);
		// Each row gives a recall label, the part holding the answer, and the getter that reads
		// that answer.
		Object[][] rappels = {
			{Ui.get(q15, "jLabel1"), Ui.get(q15, "jPanelQuestion15Par1"), "getResultat"},
			{Ui.get(q15, "jLabel7"), Ui.get(q15, "jPanelQuestion15Par2"), "getResultat"},
			{Ui.get(Ui.get(q20, "jPanelQuestion20Par3"), "jLabel8"), Ui.get(q20, "jPanelQuestion20Par2"), "getResult1"},
			{Ui.get(Ui.get(q20, "jPanelQuestion20Par3"), "jLabel9"), Ui.get(q20, "jPanelQuestion20Par2"), "getResult2"}};
		for (Object[] r : rappels)
		{
			String attendu = (String) Ui.call(r[1], (String) r[2]);
			// The prefix shows the value came from a field filled by repondre.
			assertTrue(attendu.startsWith("champ"));
			assertEquals(attendu, Ui.edt(() -> ((JLabel) r[0]).getText()));
		}

		// Un fichier coupé après l'exercice 5 : erreur, et le fichier ouvert avant n'est plus courant
		File coupe = File.createTempFile("coupe", ".pep");
		List<String> lignes = Files.readAllLines(complet.toPath());
		// Keeps the lines before the "[E06P1]" marker; if that marker were missing, indexOf would
		// give -1 and subList would throw.
		Files.write(coupe.toPath(), lignes.subList(0, lignes.indexOf("[E06P1]")));
		assertEquals("Erreur lecture fichier " + coupe.getName(), ouvrir(repris, coupe));
		// After the failed read, no file is current and the title is back to its default.
		assertNull(PepiteConfig.getCurrentFile());
		assertEquals("Pépite 2003", repris.getTitle());
		complet.delete();
		vide.delete();
		coupe.delete();
	}

	/** Nouveau ou Quitter, « Oui » pour enregistrer, puis l'enregistrement annulé : le test reste. */
	@Test
	void annulerLEnregistrementGardeLeTest() throws Exception
	{
		JFrameTest test = Ui.edt(() -> new JFrameTest());
		Ui.edt(() -> test.setVisible(true));
		// The New and Quit handlers both offer to save first; Yes opens the chooser, which is then
		// cancelled.
		for (String menu : new String[] {"jMenuItem1_actionPerformed", "jMenuItem18_actionPerformed"})
		{
			Ui.later(() -> Ui.call(test, menu, (Object) null));
			Ui.answer(JOptionPane.YES_OPTION);
			JFileChooser choix = Ui.find(Ui.waitWindow(javax.swing.JDialog.class).getContentPane(), JFileChooser.class);
			Ui.edt(choix::cancelSelection);
			// Sans correction, Nouveau demande une nouvelle identification et Quitter arrête la
			// machine virtuelle des tests
			Ui.edt(() -> null);
			// The empty edt call just above waits for events queued by the cancel before the open
			// windows are checked.
			for (java.awt.Window w : java.awt.Window.getWindows())
				assertFalse(w instanceof JDialogIdentification && w.isShowing(), menu);
			assertTrue(Ui.edt(test::isShowing));
		}
	}
}
