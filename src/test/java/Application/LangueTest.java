/*
 * Checks that language files drive the program's texts: the configured language at startup, a
 * change made in the language dialog applied to an open test window, a partial file that leaves
 * exercises in French, and each window finding its own lines in Languages/English.lg. PepiteConfig
 * holds the language globally, so fermer sets it back to French after each test.
 */
package Application;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Langues : Languages/English.lg et le choix de la langue. */
@Timeout(60)
class LangueTest
{
	@AfterEach
	void fermer() throws Exception
	{
		Ui.closeAll();
		// The language is static configuration shared by all tests; without this reset, later
		// tests would start in English.
		PepiteConfig.setLangue("Francais");
	}

	private static String titreReponse16(JFrameTest test) throws Exception
	{
		// The title of exercise 16's answer frame serves as a sample of exercise texts, as opposed
		// to the window's menu texts.
		JPanel cadre = Ui.get(Ui.get(test, "jPanelQuestion16"), "jPanel2");
		return ((TitledBorder) cadre.getBorder()).getTitle();
	}

	@Test
	void leTestSOuvreDansLaLangueConfiguree() throws Exception
	{
		PepiteConfig.setLangue("English");
		JFrameTest test = Ui.edt(() -> new JFrameTest());
		assertEquals("File", ((JMenu) Ui.get(test, "jMenu1")).getText());
		assertEquals("New ...", ((JMenuItem) Ui.get(test, "jMenuItem1")).getText());
		assertEquals("Answer", titreReponse16(test));
	}

	private static void choisir(JFrameTest test, int ligne) throws Exception
	{
		// The asserts below expect row 0 of the language table to be French and row 1 to be
		// English.
		Ui.later(() -> Ui.call(test, "jMenuItem16_actionPerformed", (Object) null));
		JDialogLangageChoice d = Ui.waitWindow(JDialogLangageChoice.class);
		JTable table = Ui.get(d, "jTable1");
		Ui.edt(() -> table.changeSelection(ligne, 0, false, false));
		Ui.click(Ui.get(d, "jButton1"));
	}

	@Test
	void leChoixDeLaLangueSAppliqueAuTestOuvert() throws Exception
	{
		JFrameTest test = Ui.edt(() -> new JFrameTest());
		choisir(test, 1);
		assertEquals("English", PepiteConfig.getLangue());
		assertEquals("Edit", ((JMenu) Ui.get(test, "jMenu2")).getText());
		assertEquals("Answer", titreReponse16(test));
		choisir(test, 0);
		assertEquals("Francais", PepiteConfig.getLangue());
		assertEquals("Edition", ((JMenu) Ui.get(test, "jMenu2")).getText());
		assertEquals("Réponse", titreReponse16(test));
	}

	@Test
	void unFichierDeLangueIncompletLaisseLesExercicesEnFrancais() throws Exception
	{
		// Seule la section [Interface] de la fenêtre du test
		Path partiel = Paths.get("Languages/Partiel.lg");
		List<String> anglais = Files.readAllLines(Paths.get("Languages/English.lg"));
		// indexOf finds the "[Presentation]" header line and subList stops just before it, so the
		// file keeps only the sections above it. If the header were absent, indexOf would give -1
		// and subList would throw.
		Files.write(partiel, anglais.subList(0, anglais.indexOf("[Presentation]")));
		try
		{
			PepiteConfig.setLangue("Partiel");
			JFrameTest[] test = new JFrameTest[1];
			// A one-element array lets the lambda hand back the built frame, since a lambda cannot
			// assign a local variable.
			Ui.later(() -> test[0] = new JFrameTest());
			// Loading must report an error naming the file. The window must still show its
			// interface in English, while exercise 16 stays in French.
			assertTrue(Ui.answer(JOptionPane.OK_OPTION).startsWith("An error occurred while loading Partiel"));
			Ui.edt(() -> null);
			assertEquals("File", ((JMenu) Ui.get(test[0], "jMenu1")).getText());
			assertEquals("Réponse", titreReponse16(test[0]));
		}
		finally
		{
			// Deleted in finally so a failed assert does not leave Partiel.lg beside the real
			// language files.
			Files.delete(partiel);
		}
	}

	/** Tous les textes affichés d'un composant et de ses enfants. */
	private static void textes(Component c, List<String> t)
	{
		// Collects window titles, labels, button and field texts, tooltips, border titles and tab
		// titles. Null entries, such as a missing tooltip, are added as well and skipped by the
		// caller.
		if (c instanceof Frame) t.add(((Frame) c).getTitle());
		if (c instanceof Dialog) t.add(((Dialog) c).getTitle());
		if (c instanceof JLabel) t.add(((JLabel) c).getText());
		if (c instanceof AbstractButton) t.add(((AbstractButton) c).getText());
		if (c instanceof JTextComponent) t.add(((JTextComponent) c).getText());
		if (c instanceof JComponent)
		{
			JComponent j = (JComponent) c;
			t.add(j.getToolTipText());
			if (j.getBorder() instanceof TitledBorder) t.add(((TitledBorder) j.getBorder()).getTitle());
		}
		if (c instanceof JTabbedPane)
			for (int i = 0; i < ((JTabbedPane) c).getTabCount(); i++)
				t.add(((JTabbedPane) c).getTitleAt(i));
		if (c instanceof JMenu)
			for (Component k : ((JMenu) c).getMenuComponents()) textes(k, t);
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents()) textes(k, t);
	}

	@Test
	void chaqueLecteurTrouveSesLignes() throws Exception
	{
		List<String> marqueurs = new ArrayList<>();
		for (String l : Files.readAllLines(Paths.get("Languages/English.lg")))
			if (l.matches("\\[[A-Za-z0-9]+\\]")) marqueurs.add(l);
		PepiteConfig.setLangue("English");
		PrintStream err = System.err;
		ByteArrayOutputStream erreurs = new ByteArrayOutputStream();
		// System.err is swapped for a buffer while the windows are built, so any message a reader
		// prints there is captured. The original stream is restored in finally, even if a
		// constructor throws.
		System.setErr(new PrintStream(erreurs, true));
		List<Component> fenetres;
		try
		{
			fenetres = Ui.edt(() -> List.of(new JFramePresentation(), new JDialogIdentification(null, null),
					new JDialogCahierBrouillon(), new JDialogRepresentationGraphique(),
					new JDialogEnvoieTestEtape1(null), new JDialogEnvoieTestEtape3("eleve", null, "test"),
					new JDialogLangageChoice(null), new JFrameTest()));
		}
		finally
		{
			System.setErr(err);
		}
		// Empty error output means no reader reported a problem while loading its section.
		assertEquals("", erreurs.toString());
		List<String> t = new ArrayList<>();
		for (Component f : fenetres)
			textes(f, t);
		for (String texte : t)
		{
			if (texte == null) continue;
			// A text containing "null" or a raw header means a line was missing or was read past
			// its section.
			assertFalse(texte.contains("null"), texte);
			for (String m : marqueurs)
				assertFalse(texte.contains(m), texte);
		}
		// These two English texts show that English lines were actually used.
		assertTrue(t.contains("Presentation"));
		assertTrue(t.contains("Part 2"));
	}
}
