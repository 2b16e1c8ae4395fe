/*
 * Builds a fixed "A propos de" dialog whose layout is entirely absolute. An outer etched panel
 * holds a logo and two title labels. An inner grey panel stacks centred credit lines under bold
 * section headings. All text is hard-coded in French. The constructor runs jbInit once and only
 * prints a stack trace if it fails. Nothing in this class makes the dialog visible, so the caller
 * must do that.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class JDialogAPropos extends JDialog {

	/**
	 * The relative path resolves against the process working directory. If the file is missing,
	 * the icon has no image and the logo label shows nothing rather than throwing.
	 */
	private ImageIcon imageIconLogo = new ImageIcon("Images//liumdidi.gif");

	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JPanel jPanel1 = new JPanel();
	private JPanel jPanel2 = new JPanel();
	private JLabel jLabel3 = new JLabel();
	/**
	 * This label is built from imageIconLogo during field initialisation. Field initialisers run
	 * in textual order, so the icon field must stay declared above it.
	 */
	private JLabel jLabel5 = new JLabel(imageIconLogo);

	private JLabel jLabel4 = new JLabel();
	private JLabel jLabel7 = new JLabel();
	private JLabel jLabel8 = new JLabel();
	private JLabel jLabel9 = new JLabel();
	private JLabel jLabel10 = new JLabel();
	private JLabel jLabel11 = new JLabel();
	private JLabel jLabel12 = new JLabel();
	private JLabel jLabel13 = new JLabel();
	private JLabel jLabel14 = new JLabel();
	private JLabel jLabel15 = new JLabel();
	private JLabel jLabel16 = new JLabel();
	private JLabel jLabel17 = new JLabel();
	private JLabel jLabel18 = new JLabel();
	private JLabel jLabel110 = new JLabel();
	private JLabel jLabel20 = new JLabel();


	/**
	 * Setup errors are only printed, so a failure inside jbInit leaves a partly built dialog
	 * instead of propagating to the caller.
	 */
	public JDialogAPropos() {
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
		this.setTitle("A propos de");
		// With a null layout, each setBounds call below is the component's final position and
		// size. Resizing the window never reflows anything.
		this.getContentPane().setLayout(null);
		// A 344x490 window leaves room for jPanel1 (320x451 at 10,10) plus the title bar and
		// window edges.
		this.setSize(new Dimension(344, 490));
		jLabel1.setText("PEPITE");
		jLabel1.setBounds(new Rectangle(140, 20, 165, 50));
		jLabel1.setFont(new Font("Dialog", Font.BOLD, 25));
		jLabel1.setHorizontalTextPosition(JLabel.CENTER);
		jLabel1.setHorizontalAlignment(JLabel.CENTER);
		jLabel2.setText("Diagnostic en Algèbre");
		jLabel2.setBounds(new Rectangle(140, 70, 165, 35));
		jLabel2.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 14));
		jLabel2.setHorizontalAlignment(JLabel.CENTER);
		jPanel1.setBounds(new Rectangle(10, 10, 320, 451));
		jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		jPanel1.setLayout(null);
		// Coordinates are relative to jPanel1. Starting at y=140 keeps the inner panel below the
		// logo (y 20 to 110) and the subtitle (y 70 to 105). Its bottom edge, 140+309=449, stays
		// inside jPanel1's height of 451.
		jPanel2.setBounds(new Rectangle(5, 140, 310, 309));
		jPanel2.setBackground(new Color(224, 220, 212));
		jPanel2.setLayout(null);
		jLabel3.setText("ont participé à la réalisation :");
		// Every row in jPanel2 spans the full 310 px width with centred text. The x offsets of -1
		// or 1 used on some rows therefore shift the text by a single pixel at most.
		jLabel3.setBounds(new Rectangle(0, 5, 310, 15));
		jLabel3.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
		jLabel3.setHorizontalAlignment(JLabel.CENTER);
		jLabel5.setBounds(new Rectangle(10, 20, 115, 90));
		// Rows are 15 px tall and spaced exactly 15 px apart, so screen order follows the y
		// values, not the field numbers. The first group runs jLabel17 (24), jLabel4 (39), jLabel7
		// (54), jLabel15 (69), jLabel8 (84). Inserting a row means shifting every y below it by
		// 15.
		jLabel4.setText("DURAND Paul");
		jLabel4.setBounds(new Rectangle(0, 39, 310, 15));
		jLabel4.setFont(new Font("Dialog", Font.ITALIC, 12));
		jLabel4.setHorizontalAlignment(JLabel.CENTER);
		jLabel7.setText("LEROY Thomas");
		jLabel7.setBounds(new Rectangle(0, 54, 310, 15));
		jLabel7.setFont(new Font("Dialog", Font.ITALIC, 12));
		jLabel7.setHorizontalAlignment(JLabel.CENTER);
		jLabel8.setText("MOREAU Claire");
		jLabel8.setBounds(new Rectangle(1, 84, 310, 15));
		jLabel8.setFont(new Font("Dialog", Font.ITALIC, 12));
		jLabel8.setHorizontalAlignment(JLabel.CENTER);
		jLabel9.setText("FOURNIER Luc");
		jLabel9.setBounds(new Rectangle(-1, 180, 310, 15));
		jLabel9.setFont(new Font("Dialog", Font.ITALIC, 12));
		jLabel9.setHorizontalAlignment(JLabel.CENTER);
		jLabel10.setText("GIRARD Sophie");
		jLabel10.setBounds(new Rectangle(-1, 165, 310, 15));
		jLabel10.setFont(new Font("Dialog", Font.ITALIC, 12));
		jLabel10.setHorizontalAlignment(JLabel.CENTER);
		// This heading at y=130 leaves a gap after the last row of the first group, which ends at
		// 84+15=99.
		jLabel11.setText("ont participé à la conception :");
		jLabel11.setBounds(new Rectangle(-1, 130, 310, 15));
		jLabel11.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
		jLabel11.setHorizontalAlignment(JLabel.CENTER);
		jLabel12.setText("BONNET Anne");
		jLabel12.setBounds(new Rectangle(0, 265, 310, 15));
		jLabel12.setFont(new Font("Dialog", Font.ITALIC, 12));
		jLabel12.setHorizontalAlignment(JLabel.CENTER);
		jLabel13.setText("LAMBERT Julie");
		jLabel13.setBounds(new Rectangle(0, 220, 310, 15));
		jLabel13.setFont(new Font("Dialog", Font.ITALIC, 12));
		jLabel13.setHorizontalAlignment(JLabel.CENTER);
		jLabel14.setText("FONTAINE Marie");
		jLabel14.setBounds(new Rectangle(0, 235, 310, 15));
		jLabel14.setFont(new Font("Dialog", Font.ITALIC, 12));
		jLabel14.setHorizontalAlignment(JLabel.CENTER);
		jLabel15.setText("ROUSSEAU Marc");
		jLabel15.setBounds(new Rectangle(0, 69, 310, 15));
		jLabel15.setFont(new Font("Dialog", Font.ITALIC, 12));
		jLabel15.setHorizontalAlignment(JLabel.CENTER);
		jLabel16.setText("BLANC Hugo");
		jLabel16.setBounds(new Rectangle(0, 280, 310, 15));
		jLabel16.setFont(new Font("Dialog", Font.ITALIC, 12));
		jLabel16.setHorizontalAlignment(JLabel.CENTER);
		jLabel17.setText("GARNIER Louis");
		jLabel17.setBounds(new Rectangle(0, 24, 310, 15));
		jLabel17.setFont(new Font("Dialog", Font.ITALIC, 12));
		jLabel17.setHorizontalAlignment(JLabel.CENTER);
		// Each sub-heading is followed directly by its rows at 15 px steps: 150 then 165 and 180;
		// 205 then 220, 235, 250, 265 and 280.
		jLabel18.setText("LABORATOIRE 1 :");
		jLabel18.setBounds(new Rectangle(-1, 150, 310, 15));
		jLabel18.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
		jLabel18.setHorizontalAlignment(JLabel.CENTER);
		jLabel110.setText("LABORATOIRE 2 :");
		jLabel110.setBounds(new Rectangle(0, 205, 310, 15));
		jLabel110.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
		jLabel110.setHorizontalAlignment(JLabel.CENTER);
		jLabel20.setText("MERCIER Emma");
		jLabel20.setBounds(new Rectangle(0, 250, 310, 15));
		jLabel20.setFont(new Font("Dialog", Font.ITALIC, 12));
		jLabel20.setHorizontalAlignment(JLabel.CENTER);
		// No two siblings' bounds overlap, so the add order below has no visible effect. Adding
		// jPanel2 into jPanel1 is what makes its bounds relative to jPanel1.
		jPanel1.add(jLabel5, null);
		jPanel1.add(jLabel1, null);
		jPanel1.add(jLabel2, null);
		jPanel2.add(jLabel3, null);
		jPanel2.add(jLabel11, null);
		jPanel2.add(jLabel18, null);
		jPanel2.add(jLabel10, null);
		jPanel2.add(jLabel9, null);
		jPanel2.add(jLabel17, null);
		jPanel2.add(jLabel8, null);
		jPanel2.add(jLabel15, null);
		jPanel2.add(jLabel7, null);
		jPanel2.add(jLabel4, null);
		jPanel2.add(jLabel110, null);
		jPanel2.add(jLabel13, null);
		jPanel2.add(jLabel14, null);
		jPanel2.add(jLabel12, null);
		jPanel2.add(jLabel20, null);
		jPanel2.add(jLabel16, null);
		jPanel1.add(jPanel2, null);
		getContentPane().add(jPanel1, null);
	}
}
