/*
 * Tests of the tool dialogs opened from the test window's menus (draft notebook, about box,
 * calculator, graphic drawing), of copy and paste through the edit menu, and of printing: both the
 * JDialogImpression choice and the page split done by JFrameTest.print. appuyer clicks a dialog
 * button found by its text.
 */
package Application;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Outils et impression. */
class OutilsTest
{
	@AfterEach
	void fermer() throws Exception
	{
		Ui.closeAll();
	}

	private static void appuyer(JDialog d, String texte) throws Exception
	{
		// Only direct children of the content pane are searched. This fits dialogs with a null
		// layout such as JDialogCalculatrice and JDialogImpression; a button nested in a panel is
		// not found and fails the test.
		for (Component c : d.getContentPane().getComponents())
			if (c instanceof AbstractButton && texte.equals(((AbstractButton) c).getText()))
			{
				Ui.edt(() -> { ((AbstractButton) c).doClick(); });
				return;
			}
		fail("Bouton absent : " + texte);
	}

	@Test
	void leCahierDeBrouillonEtLAProposSOuvrent() throws Exception
	{
		JFrameTest test = Ui.edt(() -> new JFrameTest());
		Ui.call(test, "jMenuItem8_actionPerformed", (Object) null);
		JDialogCahierBrouillon cahier = Ui.waitWindow(JDialogCahierBrouillon.class);
		javax.swing.JTextArea zone = Ui.get(cahier, "jTextArea1");
		// replaceSelection inserts at the caret as typing would, so the area must accept the text.
		Ui.edt(() -> zone.replaceSelection("2x + 3 = 7"));
		assertTrue(zone.isEditable());
		assertEquals("2x + 3 = 7", zone.getText());
		appuyer(cahier, "Quitter");
		// "Quitter" must dispose the notebook, which makes it no longer displayable.
		assertFalse(cahier.isDisplayable());

		Ui.later(() -> Ui.call(test, "jMenuItem15_actionPerformed", (Object) null));
		assertEquals("A propos de", Ui.waitWindow(JDialogAPropos.class).getTitle());
	}

	@Test
	void laCalculatriceCalculeDeGaucheADroite() throws Exception
	{
		JFrameTest test = Ui.edt(() -> new JFrameTest());
		Ui.later(() -> Ui.call(test, "jMenuItem10_actionPerformed", (Object) null));
		JDialogCalculatrice calc = Ui.waitWindow(JDialogCalculatrice.class);
		JTextField affichage = Ui.get(calc, "jTextField1");
		for (String t : new String[] {"1", "2", "+", "3", "*", "2", "="})
			appuyer(calc, t);
		// Left to right: 12 + 3 gives 15, and times 2 gives 30, shown as "30.0".
		assertEquals("30.0", affichage.getText());
		for (String t : new String[] {"C", "5", "+", "="})
			appuyer(calc, t);
		// "C" empties the display first, so "5+" is evaluated on its own and has no right operand.
		assertEquals("Erreur", affichage.getText());
	}

	@Test
	void laRepresentationGraphiqueMontreSaSurfaceDeDessin() throws Exception
	{
		JFrameTest test = Ui.edt(() -> new JFrameTest());
		Ui.later(() -> Ui.call(test, "jMenuItem9_actionPerformed", (Object) null));
		JDialogRepresentationGraphique d = Ui.waitWindow(JDialogRepresentationGraphique.class);
		ExercicesTest.glisser(Ui.get(d, "jPanel1"));
		assertTrue(ExercicesTest.pixelsDessines(Ui.get(d, "image")) > 20);
	}

	@Test
	void lEditionCopieEtColleDansLeChampCourant() throws Exception
	{
		JFrameTest test = Ui.edt(() -> new JFrameTest());
		JTextFieldPepite champ = Ui.get(Ui.get(test, "jPanelQuestion21"), "jTextFieldPepite1");
		Ui.edt(() -> {
			test.setVisible(true);
			champ.setText("hello");
			// The focus handlers are called by hand because a window under test may never get real
			// focus. The temporary FOCUS_LOST mimics the menu taking focus, and the test expects
			// the field to stay the target of copy and paste.
			for (FocusListener l : champ.getFocusListeners())
			{
				l.focusGained(new FocusEvent(champ, FocusEvent.FOCUS_GAINED));
				// L'ouverture du menu retire le focus un instant
				l.focusLost(new FocusEvent(champ, FocusEvent.FOCUS_LOST, true));
			}
			champ.selectAll();
			((JMenuItem) Ui.get(test, "jMenuItem6")).doClick();
			// After "hello" is copied, the caret moves to the end (position 5), so the paste
			// appends and gives "hellohello".
			champ.setCaretPosition(5);
			((JMenuItem) Ui.get(test, "jMenuItem7")).doClick();
		});
		assertEquals("hellohello", champ.getText());
	}

	@Test
	void leChoixDImpressionRempliLeVecteur() throws Exception
	{
		Vector<Object> choix = new Vector<>();
		// This earlier value must be removed by "Imprimer".
		choix.add(7);
		JDialogImpression d = Ui.edt(() -> new JDialogImpression(choix));
		Ui.later(() -> d.setVisible(true));
		Ui.waitWindow(JDialogImpression.class);
		JCheckBox[] cases = Ui.get(d, "jCheckBoxes");
		Ui.edt(() -> {
			cases[12].setSelected(true);
			cases[0].setSelected(true);
			cases[31].setSelected(true);
		});
		appuyer(d, "Imprimer");
		assertEquals(1, d.getOperation());
		// The boxes are read in order 0, 12, 31, which gives slots 0, 31 and 30.
		assertEquals(java.util.List.of(0, 31, 30), choix);

		JDialogImpression annule = Ui.edt(() -> new JDialogImpression(choix));
		Ui.later(() -> annule.setVisible(true));
		Ui.waitWindow(JDialogImpression.class);
		appuyer(annule, "Tout sélectionner");
		appuyer(annule, "Annuler");
		// Cancelling after selecting all boxes still leaves operation at 0.
		assertEquals(0, annule.getOperation());
	}

	@Test
	void lImpressionDessineTroisExercicesParPage() throws Exception
	{
		JFrameTest test = Ui.edt(() -> new JFrameTest());
		Object q15 = Ui.get(test, "jPanelQuestion15");
		Ui.edt(() -> ((JTextFieldPepite) Ui.get(Ui.get(q15, "jPanelQuestion15Par1"), "jTextFieldPepite1")).setText("15Par1-res"));
		Vector<Object> choix = Ui.get(test, "index_panels_to_print");
		// Four slots with total_pages set to 2: pages 0 and 1 exist and page 2 does not. Slot 19
		// is part 3 of exercise 15.
		choix.addAll(java.util.List.of(0, 19, 31, 30));
		Ui.set(test, "total_pages", 2);
		// The image only supplies a Graphics2D; what gets drawn on it is not checked.
		BufferedImage image = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
		PageFormat pf = new PageFormat();
		// Part 3's label is read after page 0 is drawn. PAGE_EXISTS (0) is concatenated with the
		// label text into one string for the comparison.
		JLabel rappel = Ui.get(q15, "jLabel1");
		// La page 0 porte la partie 3 de l'exercice 15 : son rappel est à jour dès l'impression
		assertEquals(Printable.PAGE_EXISTS + "15Par1-res", Ui.edt(() -> test.print(image.createGraphics(), pf, 0) + rappel.getText()));
		assertEquals(Printable.PAGE_EXISTS, (int) Ui.edt(() -> test.print(image.createGraphics(), pf, 1)));
		assertEquals(Printable.NO_SUCH_PAGE, (int) Ui.edt(() -> test.print(image.createGraphics(), pf, 2)));
	}
}
