/*
 * Swing tests of exercise behaviour: freehand drawing on exercise 7, the single-choice group of
 * exercise 14, and forward and back navigation across tabs and inner screens. glisser and
 * pixelsDessines are also used by OutilsTest to check other drawing surfaces.
 */
package Application;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Les exercices : surfaces de dessin, choix unique, navigation. */
class ExercicesTest
{
	@AfterEach
	void fermer() throws Exception
	{
		Ui.closeAll();
	}

	/** Glisse la souris au milieu de la surface, sur le composant qui s'y trouve. */
	static void glisser(Container surface) throws Exception
	{
		Ui.edt(() -> {
			int x = surface.getWidth() / 2, y = surface.getHeight() / 2;
			// Events go to the deepest component under the centre, because that child rather than
			// the surface itself may hold the mouse listeners.
			Component cible = SwingUtilities.getDeepestComponentAt(surface, x, y);
			Point p = SwingUtilities.convertPoint(surface, x, y, cible);
			// Four drags from offset (-30, -15) to (+30, +15) in steps of (20, 10), then a release
			// at the end point, draw one diagonal stroke.
			for (int i = 0; i < 4; i++)
				cible.dispatchEvent(new MouseEvent(cible, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(),
						MouseEvent.BUTTON1_DOWN_MASK, p.x - 30 + 20 * i, p.y - 15 + 10 * i, 1, false, MouseEvent.BUTTON1));
			cible.dispatchEvent(new MouseEvent(cible, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
					0, p.x + 30, p.y + 15, 1, false, MouseEvent.BUTTON1));
		});
	}

	/**
	 * Counts pixels whose alpha byte (bits 24 to 31) is non-zero. An untouched transparent image
	 * gives 0, and every drawn pixel adds one.
	 */
	static int pixelsDessines(BufferedImage image)
	{
		int n = 0;
		for (int y = 0; y < image.getHeight(); y++)
			for (int x = 0; x < image.getWidth(); x++)
				if ((image.getRGB(x, y) >>> 24) != 0)
					n++;
		return n;
	}

	/** Onglet courant et écran de chaque exercice à plusieurs écrans. */
	private static String position(JFrameTest test) throws Exception
	{
		// Builds a string such as "4/0/0/0/0/0/0/0/0": the main tab index, then the inner tab
		// index of each multi-screen exercise. Two positions differ whenever any screen differs.
		String p = "" + ((JTabbedPane) Ui.get(test, "jTabbedPane1")).getSelectedIndex();
		for (int q : new int[] {3, 9, 10, 11, 15, 18, 19, 20})
			p += "/" + ((JTabbedPane) Ui.get(Ui.get(test, "jPanelQuestion" + q), "jTabbedPane1")).getSelectedIndex();
		return p;
	}

	@Test
	void lesFlechesParcourentChaqueEcranDansLesDeuxSens() throws Exception
	{
		JFrameTest test = Ui.edt(() -> new JFrameTest());
		JButton suivant = Ui.get(test, "jButtonNavigFor");
		JButton precedent = Ui.get(test, "jButtonNavigPrec");
		List<String> aller = new ArrayList<>();
		aller.add(position(test));
		while (suivant.isEnabled())
		{
			Ui.edt(() -> { suivant.doClick(); });
			aller.add(position(test));
		}
		// 22 onglets et 10 écrans de plus (exercices 3, 9, 10, 11, 18, 19 : 2 ; 15, 20 : 3)
		assertEquals(32, aller.size());
		// The last position must be on tab index 21, the 22nd exercise.
		assertTrue(aller.get(31).startsWith("21/"));
		List<String> retour = new ArrayList<>();
		retour.add(position(test));
		while (precedent.isEnabled())
		{
			Ui.edt(() -> { precedent.doClick(); });
			retour.add(position(test));
		}
		Collections.reverse(retour);
		// Going back must visit the same positions in exactly the reverse order.
		assertEquals(aller, retour);
	}

	@Test
	void onDessineSurLeGraphiqueDeLExercice7() throws Exception
	{
		JFrameTest test = Ui.edt(() -> new JFrameTest());
		Ui.edt(() -> {
			// The frame is shown and validated so the surface has a real size; otherwise its
			// centre would be 0, 0. Index 6 is the seventh tab.
			test.setVisible(true);
			((JTabbedPane) Ui.get(test, "jTabbedPane1")).setSelectedIndex(6);
			test.validate();
		});
		JPanelDrawable surface = Ui.get(Ui.get(test, "jPanelQuestion7"), "jPanelDrawable1");
		glisser(surface);
		// More than 20 drawn pixels shows the stroke reached the image.
		assertTrue(pixelsDessines(Ui.get(surface, "image")) > 20);
	}

	@Test
	void lExercice14NeGardeQuUnChoix() throws Exception
	{
		JPanelQuestion14 q14 = Ui.edt(() -> new JPanelQuestion14());
		Ui.click(Ui.get(q14, "jRadioButton1"));
		Ui.click(Ui.get(q14, "jRadioButton4"));
		assertFalse(((JRadioButton) Ui.get(q14, "jRadioButton1")).isSelected());
		assertTrue(((JRadioButton) Ui.get(q14, "jRadioButton4")).isSelected());
		// The result must reflect only the fourth button, because choosing it cleared the first.
		assertEquals("[E14]\n0001\n", q14.getResult());
	}
}
