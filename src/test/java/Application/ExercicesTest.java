package Application;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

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
			Component cible = SwingUtilities.getDeepestComponentAt(surface, x, y);
			Point p = SwingUtilities.convertPoint(surface, x, y, cible);
			for (int i = 0; i < 4; i++)
				cible.dispatchEvent(new MouseEvent(cible, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(),
						MouseEvent.BUTTON1_DOWN_MASK, p.x - 30 + 20 * i, p.y - 15 + 10 * i, 1, false, MouseEvent.BUTTON1));
			cible.dispatchEvent(new MouseEvent(cible, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
					0, p.x + 30, p.y + 15, 1, false, MouseEvent.BUTTON1));
		});
	}

	static int pixelsDessines(BufferedImage image)
	{
		int n = 0;
		for (int y = 0; y < image.getHeight(); y++)
			for (int x = 0; x < image.getWidth(); x++)
				if ((image.getRGB(x, y) >>> 24) != 0)
					n++;
		return n;
	}

	@Test
	void onDessineSurLeGraphiqueDeLExercice7() throws Exception
	{
		JFrameTest test = Ui.edt(() -> new JFrameTest());
		Ui.edt(() -> {
			test.setVisible(true);
			((JTabbedPane) Ui.get(test, "jTabbedPane1")).setSelectedIndex(6);
			test.validate();
		});
		JPanelDrawable surface = Ui.get(Ui.get(test, "jPanelQuestion7"), "jPanelDrawable1");
		glisser(surface);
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
		assertEquals("[E14]\n0001\n", q14.getResult());
	}
}
