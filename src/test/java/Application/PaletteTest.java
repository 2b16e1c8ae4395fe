/*
 * Checks the symbol palette. Two buttons insert their symbols at the caret of the focused field, a
 * toggle button makes the next click on a field empty it, and jMenuItem13 hides or shows the
 * palette, which changes the window height.
 */
package Application;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * La palette de symboles. Ses boutons sont partagés par toutes les fenêtres de test : une seule
 * fenêtre est construite dans cette classe.
 */
class PaletteTest
{
	@AfterEach
	void fermer() throws Exception
	{
		Ui.closeAll();
	}

	@Test
	void laPaletteInsereLesSymbolesEtEfface() throws Exception
	{
		JFrameTest test = Ui.edt(() -> new JFrameTest());
		JTextFieldPepite champ = Ui.get(Ui.get(test, "jPanelQuestion21"), "jTextFieldPepite1");
		JPanelControl palette = Ui.get(test, "jPanelControl");
		Ui.edt(() -> {
			champ.setText("ab");
			// The caret sits between "a" and "b", and the focus handlers, called by hand, make
			// this field the palette's target.
			champ.setCaretPosition(1);
			for (FocusListener l : champ.getFocusListeners())
				l.focusGained(new FocusEvent(champ, FocusEvent.FOCUS_GAINED));
		});
		Ui.click(Ui.get(palette, "jButton1"));
		Ui.click(Ui.get(palette, "jButton2"));
		// Both symbols are inserted at the caret in click order.
		assertEquals("a+-b", champ.getText());
		Ui.click(Ui.get(palette, "jToggleButton15"));
		Ui.click(champ);
		// With the toggle on, clicking the field empties it.
		assertEquals("", champ.getText());

		Ui.call(test, "jMenuItem13_actionPerformed", (Object) null);
		assertFalse(palette.isVisible());
		// With the palette hidden the height is 555; shown again it is 643, 88 pixels more.
		assertEquals(555, test.getHeight());
		Ui.call(test, "jMenuItem13_actionPerformed", (Object) null);
		assertTrue(palette.isVisible());
		assertEquals(643, test.getHeight());
	}
}
