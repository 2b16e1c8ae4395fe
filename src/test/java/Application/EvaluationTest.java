/*
 * An end-to-end check of the three-step send dialogs in autonomous mode against the local MariaDB
 * database. Each test inserts a student account through JDBC, then drives step 1 (login with a
 * wrong, then the right, password), step 2 (details edited, then read back from the table), and
 * step 3 (sending). It finally checks that TABLE_REPONSES holds exactly one row for the login,
 * equal to the frame's getTest text. Rows for that login are removed before and after each test so
 * reruns start from the same data.
 */
package Application;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** « Faire évaluer » contre le serveur MariaDB chargé de sql/pepite.sql. */
class EvaluationTest
{
	/**
	 * Kept in a field so nettoyer can reuse the same connection after the test.
	 */
	private Connection base;

	@BeforeEach
	void compte() throws Exception
	{
		base = DriverManager.getConnection("jdbc:mariadb://localhost:3306/pepite", "pepite", "pepite");
		// Cleaning before the insert removes rows left by an interrupted run, which would
		// otherwise give a second account with the same login.
		nettoyer();
		PreparedStatement p = base.prepareStatement("INSERT INTO TABLE_ELEVES_AUTO (LOGIN, PASSWORD, NOM, PRENOM, DATE_NAISSANCE, CLASSE) VALUES (?, ?, ?, ?, ?, ?)");
		p.setString(1, "eleve1");
		p.setString(2, "secret");
		p.setString(3, "Dupont");
		p.setString(4, "Jean");
		p.setString(5, "2001-03-04");
		p.setString(6, "3A");
		p.executeUpdate();
	}

	@AfterEach
	void nettoyer() throws Exception
	{
		base.createStatement().executeUpdate("DELETE FROM TABLE_ELEVES_AUTO WHERE LOGIN = 'eleve1'");
		// Answers are deleted too, because the final check requires exactly one answer row for
		// this login.
		base.createStatement().executeUpdate("DELETE FROM TABLE_REPONSES WHERE LOGIN = 'eleve1'");
		Ui.closeAll();
	}

	@Test
	void leTestEstEnvoyeApresIdentificationEtInformations() throws Exception
	{
		PepiteConfig.setToAutonomeMode();
		PepiteConfig.setPepiteUser(new PepiteUser("Dupont", "Jean", "", "3A", "", ""));
		JFrameTest test = Ui.edt(() -> new JFrameTest());
		// jMenuItem17_actionPerformed is the entry point that leads to the step 1 dialog.
		Ui.later(() -> Ui.call(test, "jMenuItem17_actionPerformed", (Object) null));

		// Etape 1 : identification
		JDialogEnvoieTestEtape1 etape1 = Ui.waitWindow(JDialogEnvoieTestEtape1.class);
		JButton identifier = Ui.get(etape1, "jButton1");
		Ui.edt(() -> {
			((JTextField) Ui.get(etape1, "jTextField1")).setText("eleve1");
			((JPasswordField) Ui.get(etape1, "jPasswordField1")).setText("faux");
		});
		Ui.later(identifier::doClick);
		// A wrong password must be rejected with this exact message and must leave
		// getIdentifiedUser null.
		assertEquals("Mot de passe Incorrect !!!", Ui.answer(JOptionPane.OK_OPTION));
		assertNull(etape1.getIdentifiedUser());
		Ui.edt(() -> ((JPasswordField) Ui.get(etape1, "jPasswordField1")).setText("secret"));
		Ui.later(identifier::doClick);

		// Etape 2 : informations de l'élève, modifiées puis enregistrées
		JDialogEnvoieTestEtape2 etape2 = Ui.waitWindow(JDialogEnvoieTestEtape2.class);
		// The login becomes available only after the identification succeeds.
		assertEquals("eleve1", etape1.getIdentifiedUser());
		assertEquals("Dupont", ((JTextField) Ui.get(etape2, "jTextField2")).getText());
		// The date stored year-month-day in the table must be shown day/month/year in the form.
		assertEquals("04/03/2001", ((JTextField) Ui.get(etape2, "jTextField5")).getText());
		Ui.edt(() -> {
			((JButton) Ui.get(etape2, "jButton5")).doClick();
			((JTextField) Ui.get(etape2, "jTextField7")).setText("4B");
			((JTextField) Ui.get(etape2, "jTextField5")).setText("05/06/2002");
			((JButton) Ui.get(etape2, "jButton6")).doClick();
		});
		// The table is read directly, so the edits must already be saved by the click sequence
		// above.
		ResultSet r = base.createStatement().executeQuery("SELECT CLASSE, DATE_NAISSANCE, MAIL, ETABLISSEMENT, GROUPE FROM TABLE_ELEVES_AUTO WHERE LOGIN = 'eleve1'");
		assertTrue(r.next());
		assertEquals("4B", r.getString(1));
		// A date typed day/month/year must be stored back year-month-day.
		assertEquals("2002-06-05", r.getString(2));
		// Les champs laissés vides sont enregistrés NULL
		for (int i = 3; i <= 5; i++)
			assertNull(r.getString(i));
		Ui.click(Ui.get(etape2, "jButton4"));

		// Etape 3 : envoi
		JDialogEnvoieTestEtape3 etape3 = Ui.waitWindow(JDialogEnvoieTestEtape3.class);
		Ui.later(((JButton) Ui.get(etape3, "jButton1"))::doClick);
		assertEquals("Test envoyé avec succés", Ui.answer(JOptionPane.OK_OPTION));
		r = base.createStatement().executeQuery("SELECT REPONSE FROM TABLE_REPONSES WHERE LOGIN = 'eleve1'");
		assertTrue(r.next());
		// The stored answer must equal the getTest text exactly, and no second row may exist.
		assertEquals(Ui.call(test, "getTest"), r.getString(1));
		assertFalse(r.next());
	}
}
