/*
 * Shows question 12, in which M moves on a segment [AB] of length 10 and [BM] is to be expressed
 * in terms of x. It offers a figure panel, a scrollable area for working and a one-line result
 * after "BM = ". jbInit lays out the components with absolute positions and sets French texts. It
 * then calls setLanguage to replace them from a Languages file when another language is
 * configured. getResult writes an "[E12]" section holding the result line and then the working
 * text. loadTest reads that section back, taking the working text up to the "[E13]" marker.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class JPanelQuestion12 extends JPanel
{
	private JPanel            jPanel1          = new JPanel();
	private JPanel            jPanel2          = new JPanel();
	private JScrollPane       jScrollPane1     = new JScrollPane();
	private JTextAreaPepite          jTextAreaPepite1    = new JTextAreaPepite();
	private JLabel            jLabel3          = new JLabel();
	private JTextFieldPepite         jTextFieldPepite1   = new JTextFieldPepite();
	/**
	 * The figure is drawn inside jPanel3 at offset (10, 10), and its tooltip is set on jPanel3
	 * instead of on the figure itself.
	 */
	private JPanelFigureAMB   jPanelFigureAMB  = new JPanelFigureAMB();
	private JLabel            jLabel4          = new JLabel();
	private JPanel            jPanel3          = new JPanel();
	private JTextArea jTextArea1 = new JTextArea();

	/**
	 * As in JPanelQuestion11Par2, an exception from jbInit is only printed, leaving the panel
	 * partly built.
	 */
	public JPanelQuestion12()
	{
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	//Component initialization
	private void jbInit() throws Exception
	{
		this.setLayout(null);
		this.setSize(new Dimension(690, 451));

		jPanel1.setBounds(new Rectangle(90, 210, 505, 95));
		jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Calculs", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel1.setLayout(null);

		jPanel2.setBounds(new Rectangle(90, 320, 505, 60));
		jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Résultats", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel2.setLayout(null);

		jScrollPane1.setBounds(new Rectangle(5, 20, 495, 70));

		jLabel3.setText("BM = ");
		jLabel3.setBounds(new Rectangle(10, 30, 40, 20));
		jLabel3.setFont(new Font("Dialog", Font.PLAIN, 13));

		jTextFieldPepite1.setBounds(new Rectangle(45, 25, 450, 25));

		jLabel4.setBounds(new Rectangle(45, 20, 595, 55));
		jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
		jLabel4.setVerticalAlignment(SwingConstants.TOP);
		jLabel4.setHorizontalAlignment(SwingConstants.LEFT);

		jPanel3.setBounds(new Rectangle(190, 85, 315, 125));
		jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		jPanel3.setLayout(null);
		
		jTextArea1.setBounds(new Rectangle(105, 25, 535, 50));
		jTextArea1.setEditable(false);
		jTextArea1.setOpaque(false);
		jTextArea1.setFont(new Font("Arial", Font.PLAIN, 12));
		jPanelFigureAMB.setBounds(new Rectangle(10, 10, 295, 105));
		jPanel3.add(jPanelFigureAMB, null);
		
		// Added first, so it is painted above the jLabel4 background icon it overlaps; because it
		// is non-opaque and read-only, it only shows the instruction text.
		this.add(jTextArea1, null);
		this.add(jPanel3, null);
		this.add(jLabel4, null);
		this.add(jPanel2, null);
		// The working area becomes the scroll pane's view, so long calculations scroll inside the
		// fixed 495 by 70 box.
		jScrollPane1.getViewport().add(jTextAreaPepite1, null);
		jPanel1.add(jScrollPane1, null);
		this.add(jPanel1, null);
		jPanel2.add(jTextFieldPepite1, null);
		jPanel2.add(jLabel3, null);
		jTextArea1.setText("[AB] est un segment de longueur 10. Un point M se déplace sur [AB]\nExprimez la longueur du segment [BM] en fonction de x\nNotez, si besoin, votre raisonnement.");
		((TitledBorder)jPanel1.getBorder()).setTitle("Calculs");
		((TitledBorder)jPanel2.getBorder()).setTitle("Résultat");
		jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
		jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
		jPanel3.setToolTipText("Cliquez sur M pour déplacer ce point");
		
		// This call runs after all borders and components are set up, because setLanguage casts
		// the jPanel1 and jPanel2 borders to TitledBorder.
		this.setLanguage(PepiteConfig.getLangue());
	}
	
	/**
	 * Réinitialise le composant
	 */
	public void reset()
	{
		// Clears both answer fields; the figure panel is left as it is.
		this.jTextAreaPepite1.setText("");
		this.jTextFieldPepite1.setText("");
	}

	/**
	 * The result line comes before the working text, which may span many lines. For example,
	 * result "10-x" and working "AB=10\nAM=x" give "[E12]\n10-x\nAB=10\nAM=x\n", and loadTest
	 * restores both.
	 */
	public String getResult()
	{
		String result = new String();
		result+="[E12]\n";
		result+=jTextFieldPepite1.getText()+"\n";
		result+=jTextAreaPepite1.getText()+"\n";
		return result;
	}
	
	public boolean loadTest(String filePath)
	{
		String temp = new String();
		String temp2= new String();
		String questionToLoad = new String();
		
		try
		{
			File fichier= new File(filePath);
			FileInputStream fileInputStream = new FileInputStream(fichier);
			BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
			
			// Skips to the exact "[E12]" line; reaching end of file without it throws
			// EOFException, and the method returns false.
			while(!questionToLoad.equals("[E12]"))
			{
				if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
			}			
			// The first line after the marker is the result; every following line belongs to the
			// working text.
			temp = testToLoad.readLine();
			jTextFieldPepite1.setText(temp);
			temp = "";
			// The lines up to the next section marker, "[E13]", or the end of file are joined with
			// "\n"; the empty lines that end the block are dropped.
			while((temp2 = testToLoad.readLine()) != null && !temp2.equals("[E13]"))
			{
				temp +=temp2+"\n";
			}
			while(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
			jTextAreaPepite1.setText(temp);

			return true;
		}
		catch(IOException e1)
		{
			// A missing file, a missing marker or a read error gives false, and the result field
			// may already hold the loaded line.
			return false;
		}
	}
	
	public boolean setLanguage(String language)
	{
		// "Francais" needs no file; any other name is read from Languages under that name with a
		// .lg extension.
		if (language.equals("Francais"))
		{
			jTextArea1.setText("[AB] est un segment de longueur 10. Un point M se déplace sur [AB]\nExprimez la longueur du segment [BM] en fonction de x\nNotez, si besoin, votre raisonnement.");
			((TitledBorder)jPanel1.getBorder()).setTitle("Calculs");
			((TitledBorder)jPanel2.getBorder()).setTitle("Résultat");
			jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
			jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
			jPanel3.setToolTipText("Cliquez sur M pour déplacer ce point");
			return true;
		}
		else
		{
			try
			{
				FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
				BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
				String stemp;
				
				//Lecture de la rubrique
				do
				{
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				}while(!stemp.equals("[E12]"));
				
				stemp = languageToLoad.readLine()+"\n";
				stemp += languageToLoad.readLine()+"\n";
				stemp += languageToLoad.readLine();
				jTextArea1.setText(stemp);
				
				//Lecture de la ligne 5 du langage
				stemp = languageToLoad.readLine();
				// The line after the three-line instruction becomes the tooltip of the figure's
				// box.
				jPanel3.setToolTipText(stemp);
				
				//Lecture de la rubrique
				do
				{
					// In the "[Communs]" section, seven lines are skipped and the next four are
					// read in order. They give the result tooltip, the working-area tooltip and
					// the titles of the two bordered panels.
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				}while(!stemp.equals("[Communs]"));
				for (int i=0; i<7; i++)
				{
					stemp = languageToLoad.readLine();
				}
				
				//Lecture de la ligne 14 du langage
				stemp = languageToLoad.readLine();
				jTextFieldPepite1.setToolTipText(stemp);
				
				//Lecture de la ligne 15 du langage
				stemp = languageToLoad.readLine();
				jTextAreaPepite1.setToolTipText(stemp);
				
				//Lecture de la ligne 16 du langage
				stemp = languageToLoad.readLine();
				((TitledBorder)jPanel1.getBorder()).setTitle(stemp);
				
				//Lecture de la ligne 17 du langage
				stemp = languageToLoad.readLine();
				((TitledBorder)jPanel2.getBorder()).setTitle(stemp);
				
				return true;
			}
			catch(IOException e1)
			{
				// On failure, the French texts replace every text this branch sets, and the method
				// returns false.
				setLanguage("Francais");
			}
		}
		
		return false;
	}

}
