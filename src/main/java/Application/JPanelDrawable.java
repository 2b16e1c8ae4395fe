/*
 * Lets the user draw over a background image. A transparent ARGB overlay the size of the icon
 * takes freehand strokes, text and two-click lines, and paint() lays it over the label that shows
 * the icon. Mouse listeners on that label read the mode from JPanelControl. Each non-default
 * action (Gomme, Texte, Droite) hands the mode back through setModeDefault() once it completes.
 * pointStart links consecutive drag events into one stroke, and pointDroite1 holds the first
 * endpoint of a line between two releases.
 */
package Application;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JPanelDrawable extends JPanel {

	/**
	 * Previous drag position; it is null between strokes so that a new stroke does not join the
	 * last one.
	 */
	private Point pointStart = null;
	/**
	 * Overlay written through imageGr; every pixel starts as 0x00000003, whose alpha byte is zero,
	 * so untouched pixels let the icon show through.
	 */
	private BufferedImage image = null;
	private Graphics2D imageGr = null;

	ImageIcon imageIconFond = null;

	/**
	 * First endpoint of a pending Droite line, or null when the next release starts a new line.
	 */
	private Point pointDroite1 = null;

	private JLabel jLabel1 = new JLabel();


	// Création des curseurs

	Image imageCursorCrayon = Toolkit.getDefaultToolkit().getImage("Curseurs//crayon.gif");
	/**
	 * The pen, eraser and text cursors share hotspot (14, 28), while the two Droite cursors use
	 * (15, 16).
	 */
	Cursor cursorCrayon = Toolkit.getDefaultToolkit().createCustomCursor(imageCursorCrayon, new Point(14, 28), "Crayon");
	Image imageCursorGomme  = Toolkit.getDefaultToolkit().getImage("Curseurs//gomme.gif");
	Cursor cursorGomme = Toolkit.getDefaultToolkit().createCustomCursor(imageCursorGomme, new Point(14, 28), "Gomme");
	Image imageCursorTexte = Toolkit.getDefaultToolkit().getImage("Curseurs//texte.gif");
	Cursor cursorTexte = Toolkit.getDefaultToolkit().createCustomCursor(imageCursorTexte, new Point(14, 28), "Texte");
	Image imageCursorDroite1 = Toolkit.getDefaultToolkit().getImage("Curseurs//droite1.gif");
	Cursor cursorDroite1 = Toolkit.getDefaultToolkit().createCustomCursor(imageCursorDroite1, new Point(15, 16), "Droite1");
	Image imageCursorDroite2 = Toolkit.getDefaultToolkit().getImage("Curseurs//droite2.gif");
	Cursor cursorDroite2 = Toolkit.getDefaultToolkit().createCustomCursor(imageCursorDroite2, new Point(15, 16), "Droite2");

	public JPanelDrawable(ImageIcon ImageIconFond) {
		imageIconFond = ImageIconFond;
		int w = imageIconFond.getIconWidth();
		int h = imageIconFond.getIconHeight();
		// An icon that failed to load reports non-positive dimensions, and BufferedImage rejects a
		// zero or negative size, so a 1x1 overlay is used instead.
		if ((w>0) && (h>0)) {
			image = new BufferedImage(imageIconFond.getIconWidth(), imageIconFond.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
		} else {
			image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		}
		// imageGr stays bound to this image for the panel's lifetime, so every drawing call lands
		// in the overlay.
		imageGr = image.createGraphics();
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears the overlay back to the transparent fill used at start-up and repaints; the
	 * background icon is left as it is.
	 */
	public void reset() {
		for (int i = 0; i < image.getHeight(); i++) {
			for (int j = 0; j < image.getWidth(); j++) {
				image.setRGB(j, i, 0x00000003);
			}
		}
		repaint();
	}

	private void jbInit() throws Exception {
		jLabel1.addMouseListener(new MouseAdapter() {

			public void mouseReleased(MouseEvent e) {
				jLabel1_mouseReleased(e);
			}

			public void mouseEntered(MouseEvent e) {
				jLabel1_mouseEntered(e);
			}
		});
		jLabel1.addMouseMotionListener(new MouseMotionAdapter() {

			public void mouseDragged(MouseEvent e) {
				jLabel1_mouseDragged(e);
			}
		});
		jLabel1.setIcon(imageIconFond);

		for (int i = 0; i < image.getHeight(); i++) {
			for (int j = 0; j < image.getWidth(); j++) {
				image.setRGB(j, i, 0x00000003);
			}
		}

		this.add(jLabel1, null);

		imageGr.setColor(Color.black);

	}

	private void jLabel1_mouseDragged(MouseEvent e) {
		// Freehand drawing runs only outside the three special modes; those modes act on mouse
		// release instead.
		if ((JPanelControl.getCurrentMode() != "Gomme") && (JPanelControl.getCurrentMode() != "Texte") && (JPanelControl.getCurrentMode() != "Droite")) {
			Point point = e.getPoint();
			int x = (int) point.getX();
			int y = (int) point.getY();

			// The first drag event of a stroke has no previous point, so it starts from itself and
			// draws a single dot.
			if (pointStart == null) {
				pointStart = new Point(x,y);
			}

			int ps_x = (int) pointStart.getX();
			int ps_y = (int) pointStart.getY();

			imageGr.drawLine(ps_x, ps_y, x, y);
			// Two extra lines from start points shifted diagonally by one pixel thicken the stroke
			// to about three pixels.
			imageGr.drawLine(ps_x-1, ps_y-1, x, y);
			imageGr.drawLine(ps_x+1, ps_y+1, x, y);

			// Moving the start to the current point makes the next drag event continue the same
			// stroke.
			pointStart.setLocation(x,y);

			repaint();
		}
	}

	/**
	 * super.paint draws the label and its icon first, then the overlay goes on top at the label's
	 * origin; mouse coordinates come from the label, so this offset keeps strokes under the
	 * pointer.
	 */
	public void paint (Graphics g) {
		super.paint(g);
		g.drawImage(image, jLabel1.getX(), jLabel1.getY(), jLabel1);
	}

	private void jLabel1_mouseReleased(MouseEvent e) {
		// Gomme erases the whole overlay on any release, not just a region, and returns to the
		// pen.
		if (JPanelControl.getCurrentMode() == "Gomme") {
			for (int i = 0; i < image.getHeight(); i++) {
				for (int j = 0; j < image.getWidth(); j++) {
					image.setRGB(j, i, 0x00000003);
				}
			}
			JPanelControl.setModeDefault();
			setCursor(cursorCrayon);
			repaint();
		} else if (JPanelControl.getCurrentMode() == "Texte") {
			JFrameDemandeTexte jFrameDemandeTexte = new JFrameDemandeTexte();
				//----- Centrage de la frame
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameSize = jFrameDemandeTexte.getSize();
			if (frameSize.height > screenSize.height) {
				frameSize.height = screenSize.height;
			}
			if (frameSize.width > screenSize.width) {
				frameSize.width = screenSize.width;
			}
			// Centres the frame, with oversized frames first clamped to the screen: a 1920x1080
			// screen and a 400x200 frame give location (760, 440).
			jFrameDemandeTexte.setLocation((screenSize.width - frameSize.width)/2,(screenSize.height-frameSize.height)/2);
			jFrameDemandeTexte.setVisible(true);
			// Text is read right after the frame is shown; a null result draws nothing but still
			// ends Texte mode.
			String Text = jFrameDemandeTexte.getTextSaisi();

			imageGr.setColor(Color.black);

			if (Text != null) {
				imageGr.drawString(Text, e.getX(), e.getY());
			}
			repaint();
			JPanelControl.setModeDefault();
			setCursor(cursorCrayon);
		} else if (JPanelControl.getCurrentMode() == "Droite") {
			// The first release marks endpoint one with a 3x3 dot and swaps to the second-point
			// cursor; the mode stays Droite so the next release completes the line.
			if (pointDroite1 == null) {
				imageGr.setColor(Color.black);
				imageGr.fillOval(e.getX(), e.getY(), 3, 3);
				pointDroite1 = new Point(e.getX(), e.getY());
				setCursor(cursorDroite2);
				repaint();
			} else {
				imageGr.setColor(Color.black);
				imageGr.fillOval(e.getX(), e.getY(), 3, 3);
				imageGr.drawLine((int) pointDroite1.getX(), (int) pointDroite1.getY(), e.getX(), e.getY());
				pointDroite1 = null;
				JPanelControl.setModeDefault();
				setCursor(cursorCrayon);
				repaint();
			}
		} else {
			// Ends the current freehand stroke so the next drag starts fresh.
			pointStart = null;
			setCursor(cursorCrayon);
		}
	}

	/**
	 * Picks the cursor for the current mode on entering the label; in Droite mode it shows whether
	 * the first or the second endpoint comes next.
	 */
	private void jLabel1_mouseEntered(MouseEvent e) {
		if (JPanelControl.getCurrentMode() == "Gomme") {
			this.setCursor(cursorGomme);
		} else if (JPanelControl.getCurrentMode() == "Texte") {
			this.setCursor(cursorTexte);
		} else if (JPanelControl.getCurrentMode() == "Droite") {
			if (pointDroite1 == null) {
				this.setCursor(cursorDroite1);
			} else {
				this.setCursor(cursorDroite2);
			}
		} else {
			this.setCursor(cursorCrayon);
		}
	}
}
