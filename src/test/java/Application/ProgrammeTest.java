/*
 * Tests of program startup and of the paths leading from the presentation window. A new test asks
 * for a name and first name, then opens a 22-tab test window. Config.ini keeps the mode and
 * language across save and load. A saved test file, reopened, fills the identification dialog.
 * fermer clears PepiteConfig's current file so a test that saved one does not pass it on to the
 * next.
 */
package Application;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Démarrage, nouveau test, configuration et reprise d'un test. */
class ProgrammeTest
{
	@AfterEach
	void fermer() throws Exception
	{
		Ui.closeAll();
		PepiteConfig.setCurrentFile(null);
	}

	@Test
	void leDemarrageMontreLaFenetreDePresentation() throws Exception
	{
		JFramePresentation.main(new String[0]);
		JFramePresentation f = Ui.waitWindow(JFramePresentation.class);
		assertEquals("Présentation", f.getTitle());
		boolean trouvee = false;
		// The window must be among the frames the application has created.
		for (Frame k : Frame.getFrames())
			trouvee |= k == f;
		assertTrue(trouvee);
	}

	@Test
	void unNouveauTestDemandeNomEtPrenomPuisOuvreLeTest() throws Exception
	{
		JFramePresentation f = Ui.edt(() -> new JFramePresentation());
		Ui.edt(() -> f.setVisible(true));
		JButton effectuer = Ui.get(f, "jButton1");
		Ui.later(effectuer::doClick);
		JDialogIdentification d = Ui.waitWindow(JDialogIdentification.class);
		JButton commencer = Ui.get(d, "jButton2");

		Ui.later(commencer::doClick);
		// An empty name must be refused with this message, and the dialog must stay open.
		assertEquals("Vous devez saisir un Nom !!!", Ui.answer(JOptionPane.OK_OPTION));
		assertTrue(d.isShowing());

		Ui.edt(() -> {
			((JTextFieldPepite) Ui.get(d, "jTextFieldPepite1")).setText("Dupont");
			((JTextFieldPepite) Ui.get(d, "jTextFieldPepite2")).setText("Jean");
		});
		Ui.later(commencer::doClick);
		JFrameTest test = Ui.waitWindow(JFrameTest.class);
		assertEquals(22, ((JTabbedPane) Ui.get(test, "jTabbedPane1")).getTabCount());
		// The typed names must end up in the user held by PepiteConfig.
		assertEquals("Dupont", PepiteConfig.getPepiteUser().getNom());
		assertEquals("Jean", PepiteConfig.getPepiteUser().getPrenom());
	}

	@Test
	void laConfigurationEstGardeeDansConfigIni() throws Exception
	{
		Path config = Paths.get("Config.ini");
		// The previous Config.ini content, if any, is kept so finally can restore it.
		byte[] avant = Files.exists(config) ? Files.readAllBytes(config) : null;
		try
		{
			PepiteConfig.setToClasseMode();
			PepiteConfig.setLangue("English");
			assertTrue(PepiteConfig.saveConfig());
			PepiteConfig.setToAutonomeMode();
			PepiteConfig.setLangue("Francais");
			// Loading must overwrite the in-memory values that were changed after saving.
			assertTrue(PepiteConfig.loadConfig());
			assertEquals("Classe", PepiteConfig.getMode());
			assertEquals("English", PepiteConfig.getLangue());

			// An unknown mode line must fall back to Autonome while the language line still loads,
			// and loadConfig still returns true.
			Files.write(config, "Inconnu\nFrancais\n".getBytes());
			PepiteConfig.setToClasseMode();
			assertTrue(PepiteConfig.loadConfig());
			assertEquals("Autonome", PepiteConfig.getMode());
			assertEquals("Francais", PepiteConfig.getLangue());

			Files.write(config, new byte[0]);
			// An empty file gives false.
			assertFalse(PepiteConfig.loadConfig());
		}
		finally
		{
			// The file is restored if it existed before, and deleted otherwise.
			if (avant != null) Files.write(config, avant); else Files.delete(config);
		}
	}

	@Test
	void unTestRecupereRemplitLIdentification() throws Exception
	{
		File fichier = File.createTempFile("repris", ".pep");
		PepiteConfig.setPepiteUser(new PepiteUser("Petit", "Paul", "03/04/2001", "4C", "College Jean Macé", "Arras"));
		JFrameTest ancien = Ui.edt(() -> new JFrameTest());
		PepiteConfig.setCurrentFile(fichier.getPath());
		Ui.call(ancien, "jMenuItem3_actionPerformed", (Object) null);
		// The eighth line (index 7) of the saved file must hold the date that jLabel10 shows
		// later.
		String date = Files.readAllLines(fichier.toPath()).get(7);
		PepiteConfig.setCurrentFile(null);
		// The user is reset so the fields checked below can only come from the file.
		PepiteConfig.setPepiteUser(new PepiteUser());

		JFramePresentation f = Ui.edt(() -> new JFramePresentation());
		Ui.edt(() -> f.setVisible(true));
		Ui.later(((JButton) Ui.get(f, "jButton2"))::doClick);
		// The file chooser is looked up inside the dialog that shows it; its selection is then
		// approved.
		JFileChooser choix = Ui.find(Ui.waitWindow(JDialog.class).getContentPane(), JFileChooser.class);
		Ui.edt(() -> { choix.setSelectedFile(fichier); choix.approveSelection(); });
		JDialogIdentification d = Ui.waitWindow(JDialogIdentification.class);
		String[] attendus = {"Petit", "Paul", "03/04/2001", "4C", "College Jean Macé", "Arras"};
		for (int i = 0; i < 6; i++)
			assertEquals(attendus[i], ((JTextFieldPepite) Ui.get(d, "jTextFieldPepite" + (i + 1))).getText());
		assertEquals(date, ((JLabel) Ui.get(d, "jLabel10")).getText());
		Ui.later(((JButton) Ui.get(d, "jButton2"))::doClick);
		// The window title must end with the reopened file's name.
		assertEquals("Pépite 2003 : " + fichier.getName(), Ui.waitWindow(JFrameTest.class).getTitle());
		// The temporary file is removed once the checks pass.
		fichier.delete();
	}
}
