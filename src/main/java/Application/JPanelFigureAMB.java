/*
 * Shows a fixed figure with a draggable point M. The user drags a small label along a horizontal
 * range, and a label reading "x" moves so that it stays halfway between the left end and M. Both
 * labels sit over a background label in a null-layout panel. The cursor changes while the pointer
 * is over M.
 */
package Application;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JPanelFigureAMB extends JPanel {

	private JLabel jLabel1 = new JLabel();

	private ImageIcon imageIconFond = new ImageIcon("Images//fig2.gif");
	private ImageIcon imageIconPointM = new ImageIcon("Images//fig2p.gif");

	private JLabel jLabel2 = new JLabel();

	private Image imageDeplaceM = Toolkit.getDefaultToolkit().getImage("Curseurs//deplaceM.gif");
	/**
	 * Shown while the pointer is over M; cursorSave holds the default cursor that is restored on
	 * exit.
	 */
	private Cursor cursorDeplaceM = Toolkit.getDefaultToolkit().createCustomCursor(imageDeplaceM, new Point(16, 16), "DeplacePointM");

	private Cursor cursorSave = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

	private JLabel jLabel3 = new JLabel();

	public JPanelFigureAMB() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setSize(new Dimension(295, 103));
		// With a null layout, every child is placed only by the absolute bounds set below.
		this.setLayout(null);
		this.setRequestFocusEnabled(false);

		jLabel1.setBounds(new Rectangle(0, 0, 295, 105));
		jLabel1.setIcon(imageIconFond);
		jLabel2.setBounds(new Rectangle(135, 35, 27, 55));
		jLabel2.setSize(new Dimension(26, 55));
		jLabel2.setIcon(imageIconPointM);
		jLabel2.addMouseMotionListener(new MouseMotionAdapter() {

			public void mouseDragged(MouseEvent e) {
				jLabel2_mouseDragged(e);
			}
		});
		jLabel2.addMouseListener(new MouseAdapter() {

			public void mouseEntered(MouseEvent e) {
				jLabel2_mouseEntered(e);
			}

			public void mouseExited(MouseEvent e) {
				jLabel2_mouseExited(e);
			}
		});
		jLabel3.setText("x");
		jLabel3.setBounds(new Rectangle(75, 20, 15, 20));
		jLabel3.setFont(new Font("Dialog", Font.BOLD, 14));
		// With a null layout, components added earlier are painted on top, so the x label and M
		// stay above the background, which is added last.
		this.add(jLabel3, null);
		this.add(jLabel2, null);
		this.add(jLabel1, null);
	}

	private void jLabel2_mouseEntered(MouseEvent e) {
		this.setCursor(cursorDeplaceM);
	}

	private void jLabel2_mouseExited(MouseEvent e) {
		this.setCursor(cursorSave);
	}

	private void jLabel2_mouseDragged(MouseEvent e) {
		// x is relative to jLabel2, not to the panel.
		int x = e.getX();

		// Keep point M within the segment and the label halfway between A and M
		if (((int) jLabel2.getBounds().getX() + x < 274) && ((int) jLabel2.getBounds().getX() + x > 18)) {
			// Shifting by x - 12 keeps the point grabbed about 12 pixels into the label under the
			// pointer: left 135 dragged with x = 20 gives 155, which is strictly between 18 and
			// 274, so the new left is 143.
			jLabel2.setBounds(new Rectangle((int) jLabel2.getBounds().getX() - 12 + x, 35, 27, 55));
			// Integer division: a left of 143 puts the x label at 6 + 71 = 77.
			jLabel3.setBounds(new Rectangle(6 + (int) jLabel2.getBounds().getX() / 2, 20, 15, 20));
		}
	}
}
