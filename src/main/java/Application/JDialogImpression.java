/*
 * A modal dialog for choosing which exercise screens to print; it writes their print slot numbers
 * into a Vector owned by the caller. Check box i shows libelles[i] and stands for slot
 * emplacements[i]. The caller shows the dialog, which blocks until a button disposes it, then
 * reads getOperation to learn whether the Vector was refilled. Only "Imprimer" touches the Vector:
 * it clears it and refills it in check box order. "Annuler", or closing a fresh dialog, leaves the
 * old content and operation at 0.
 */
package Application;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;

/**
 * Choix des exercices a imprimer. Une case par emplacement d'impression de JFrameTest.print ;
 * "Imprimer" laisse dans le vecteur les emplacements choisis, dans l'ordre des exercices.
 */
public class JDialogImpression extends JDialog
{
	// Emplacements de JFrameTest.print, dans l'ordre des exercices (31 : exercice 10, partie 2)
	private static final int[] emplacements = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 31, 12, 13, 14,
		15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30};
	/**
	 * libelles is parallel to emplacements, 32 entries each. Box 12 maps to slot 31, so each later
	 * box maps to the slot one below its index; for example box 20, "Exercice 15 - partie 3", maps
	 * to slot 19.
	 */
	private static final String[] libelles = {"Exercice 1", "Exercice 2", "Exercice 3 - partie 1",
		"Exercice 3 - partie 2", "Exercice 4", "Exercice 5", "Exercice 6", "Exercice 7", "Exercice 8",
		"Exercice 9 - partie 1", "Exercice 9 - partie 2", "Exercice 10 - partie 1",
		"Exercice 10 - partie 2", "Exercice 11 - partie 1", "Exercice 11 - partie 2", "Exercice 12",
		"Exercice 13", "Exercice 14", "Exercice 15 - partie 1", "Exercice 15 - partie 2",
		"Exercice 15 - partie 3", "Exercice 16", "Exercice 17", "Exercice 18 - partie 1",
		"Exercice 18 - partie 2", "Exercice 19 - partie 1", "Exercice 19 - partie 2",
		"Exercice 20 - partie 1", "Exercice 20 - partie 2", "Exercice 20 - partie 3", "Exercice 21",
		"Exercice 22"};

	/**
	 * One check box per entry of emplacements, created in jbInit in the same order.
	 */
	private JCheckBox[] jCheckBoxes = new JCheckBox[emplacements.length];
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();

	/**
	 * The Vector is kept by reference and is the dialog's only output besides operation.
	 */
	private Vector index_panels_to_print;
	// 0 : rien a imprimer (Annuler ou fermeture), 1 : imprimer
	private int operation = 0;

	public JDialogImpression(Vector Index_panels_to_print)
	{
		try
		{
			index_panels_to_print = Index_panels_to_print;
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		this.getContentPane().setLayout(null);
		this.setSize(new Dimension(440, 480));
		// Being modal, setVisible(true) blocks the caller until dispose, after which the caller
		// reads getOperation and the Vector.
		this.setModal(true);
		this.setTitle("Impression");
		for(int i = 0; i < emplacements.length; i++)
		{
			jCheckBoxes[i] = new JCheckBox(libelles[i]);
			// Two columns of 16: i / 16 picks the column and i % 16 the row. So box 17 lands at x
			// 220, y 37, and box 31 at the bottom of the second column, y 345.
			jCheckBoxes[i].setBounds(new Rectangle(20 + 200 * (i / 16), 15 + 22 * (i % 16), 190, 22));
			this.getContentPane().add(jCheckBoxes[i], null);
		}
		jButton1.setBounds(new Rectangle(20, 375, 190, 30));
		jButton1.setIcon(new ImageIcon("Images//print.gif"));
		jButton1.setText("Imprimer");
		jButton1.addActionListener(new JDialogImpression_jButton1_actionAdapter(this));
		jButton2.setBounds(new Rectangle(220, 375, 190, 30));
		jButton2.setIcon(new ImageIcon("Images//quit.gif"));
		jButton2.setText("Annuler");
		jButton2.addActionListener(new JDialogImpression_jButton2_actionAdapter(this));
		jButton3.setBounds(new Rectangle(20, 410, 190, 25));
		jButton3.setMargin(new Insets(2, 5, 2, 5));
		jButton3.setText("Tout sélectionner");
		jButton3.addActionListener(new JDialogImpression_jButton3_actionAdapter(this));
		jButton4.setBounds(new Rectangle(220, 410, 190, 25));
		jButton4.setMargin(new Insets(2, 5, 2, 5));
		jButton4.setText("Tout désélectionner");
		jButton4.addActionListener(new JDialogImpression_jButton4_actionAdapter(this));
		this.getContentPane().add(jButton1, null);
		this.getContentPane().add(jButton2, null);
		this.getContentPane().add(jButton3, null);
		this.getContentPane().add(jButton4, null);
	}

	public int getOperation()
	{
		return operation;
	}

	// "Imprimer" : le vecteur recoit les emplacements choisis
	void jButton1_actionPerformed(ActionEvent e)
	{
		// Clearing first drops any earlier choice. Example: with 7 in the Vector and boxes 0, 12
		// and 31 ticked, the Vector becomes [0, 31, 30].
		index_panels_to_print.removeAllElements();
		for(int i = 0; i < emplacements.length; i++)
		{
			if(jCheckBoxes[i].isSelected())
				index_panels_to_print.add(new Integer(emplacements[i]));
		}
		// operation is set before dispose so the caller sees 1 as soon as the modal call returns.
		operation = 1;
		dispose();
	}

	// "Annuler"
	void jButton2_actionPerformed(ActionEvent e)
	{
		// The Vector is left unchanged, even if "Tout sélectionner" was pressed before.
		operation = 0;
		dispose();
	}

	// "Tout sélectionner"
	void jButton3_actionPerformed(ActionEvent e)
	{
		// Only the boxes change; nothing reaches the Vector until "Imprimer".
		for(int i = 0; i < jCheckBoxes.length; i++)
			jCheckBoxes[i].setSelected(true);
	}

	// "Tout désélectionner"
	void jButton4_actionPerformed(ActionEvent e)
	{
		for(int i = 0; i < jCheckBoxes.length; i++)
			jCheckBoxes[i].setSelected(false);
	}
}
