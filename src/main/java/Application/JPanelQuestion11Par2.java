/*
 * Shows a four-step exercise in which each algebraic step is to be written out as a sentence. Step
 * 1 is fixed text, and steps 2 to 4 are typed into three text fields, each placed beside an
 * equation image. jbInit builds everything with absolute positions and fills in French text. It
 * then calls setLanguage, which keeps the French or replaces the texts from a Languages file.
 * Clicking a field highlights it and clears the other two, while getEnablejTextField reports which
 * field has keyboard focus. getResult and loadTest write and read the same section, a "[E11P2]"
 * marker line followed by one line per field.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class JPanelQuestion11Par2 extends JPanel
{
	private JPanel               jPanel1       = new JPanel();
	private JPanel               jPanel2       = new JPanel();
	private JLabel               jLabel3       = new JLabel();
	private JPanel               jPanel3       = new JPanel();
	private JPanel               jPanel4       = new JPanel();
	private JPanel               jPanel5       = new JPanel();
	private JPanel               jPanel6       = new JPanel();
	private JPanel               jPanel7       = new JPanel();
	private JPanel               jPanel8       = new JPanel();
	private JLabel               jLabel2       = new JLabel();
	private JLabel               jLabel4       = new JLabel();
	private JLabel               jLabel5       = new JLabel();
	private JLabel               jLabel7       = new JLabel();
	private JTextField           jTextField1   = new JTextField();
	/**
	 * All three flags start false. After any click on a field, the mouse-release handlers leave
	 * only that field's flag true, matching the field painted yellow.
	 */
	private boolean              jTextField1Selected=false;
	private JTextField           jTextField2   = new JTextField();
	private boolean              jTextField2Selected=false;
	private JTextField           jTextField3   = new JTextField();
	private boolean              jTextField3Selected=false;
	/**
	 * Each icon is loaded from a path relative to the process working directory. jbInit places
	 * each one in its own bordered box to the right of a step.
	 */
	private ImageIcon            imageIconEq1  = new ImageIcon("Images//q11eq1.gif");
	private ImageIcon            imageIconEq2  = new ImageIcon("Images//q11eq2.gif");
	private ImageIcon            imageIconEq3  = new ImageIcon("Images//q11eq3.gif");
	private JLabel jLabel8 = new JLabel();
	private JTextArea jTextArea1 = new JTextArea();
	
	/**
	 * Any exception from jbInit is only printed, so a failure leaves a partly built panel instead
	 * of failing construction.
	 */
	public JPanelQuestion11Par2()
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
		// With a null layout every child needs explicit bounds, and nothing is resized with the
		// panel, so all coordinates below are pixels relative to the parent.
		this.setSize(new Dimension(690, 373));
		this.setLayout(null);

		jPanel1.setBounds(new Rectangle(15, 65, 280, 50));
		jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Etape 1", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel1.setLayout(null);

		// The right-hand boxes line up with the step boxes: jPanel2, holding an italic x, sits
		// beside step 1, and jPanel3, jPanel5 and jPanel7 each hold one equation image beside
		// steps 2, 3 and 4.
		jPanel2.setBounds(new Rectangle(290, 74, 130, 39));
		jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		jPanel2.setLayout(null);

		jLabel3.setText("x");
		jLabel3.setBounds(new Rectangle(60, 10, 10, 20));
		jLabel3.setFont(new Font("Dialog", Font.ITALIC, 13));

		jPanel3.setBounds(new Rectangle(290, 134, 130, 44));
		jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		jPanel3.setLayout(null);

		jPanel4.setBounds(new Rectangle(15, 125, 280, 55));
		jPanel4.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Etape 2", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel4.setLayout(null);

		jPanel5.setBounds(new Rectangle(290, 199, 130, 44));
		jPanel5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		jPanel5.setLayout(null);

		jPanel6.setBounds(new Rectangle(15, 190, 280, 55));
		jPanel6.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Etape 3", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel6.setLayout(null);

		jPanel7.setBounds(new Rectangle(290, 264, 130, 44));
		jPanel7.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		jPanel7.setLayout(null);

		jPanel8.setBounds(new Rectangle(15, 255, 280, 55));
		jPanel8.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Etape 4", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));
		jPanel8.setLayout(null);

		jLabel2.setBounds(new Rectangle(15, 15, 260, 30));
		jLabel2.setFont(new Font("Dialog", Font.ITALIC, 13));

		jLabel4.setBounds(new Rectangle(35, 10, 50, 20));
		jLabel4.setFont(new Font("Dialog", Font.ITALIC, 13));
		jLabel4.setIcon(imageIconEq1);

		jLabel5.setBounds(new Rectangle(35, 10, 65, 20));
		jLabel5.setFont(new Font("Dialog", Font.ITALIC, 13));
		jLabel5.setIcon(imageIconEq2);

		jLabel7.setBounds(new Rectangle(15, 0, 100, 45));
		jLabel7.setFont(new Font("Dialog", Font.ITALIC, 13));
		jLabel7.setIcon(imageIconEq3);

		jTextField1.setBounds(new Rectangle(15, 20, 240, 25));
		// Only mouse release is handled, so moving into a field with the keyboard changes focus
		// but not the highlight or the flags.
		jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent e)
			{
				jTextField1_mouseReleased(e);
			}
		});

		jTextField2.setBounds(new Rectangle(15, 20, 240, 25));
		jTextField2.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent e)
			{
				jTextField2_mouseReleased(e);
			}
		});

		jTextField3.setBounds(new Rectangle(15, 20, 240, 25));
		jTextField3.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent e)
			{
				jTextField3_mouseReleased(e);
			}
		});

		jLabel8.setBounds(new Rectangle(10, 5, 405, 55));
		// The background icon comes from a static field of JFrameTest, and the instruction text
		// area is laid over it.
		jLabel8.setIcon(JFrameTest.imageIconFondQuestion);
		jLabel8.setHorizontalAlignment(SwingConstants.LEFT);
		jLabel8.setVerticalAlignment(SwingConstants.TOP);
		
		jTextArea1.setBounds(new Rectangle(70, 10, 345, 50));
		jTextArea1.setEditable(false);
		jTextArea1.setOpaque(false);
		jTextArea1.setFont(new Font("Arial", Font.PLAIN, 12));
		// Swing paints children added earlier on top of later ones. Because the read-only,
		// non-opaque text area is added before jLabel8, its text is drawn over the background
		// icon.
		this.add(jTextArea1, null);
		this.add(jLabel8, null);
		jPanel8.add(jTextField3, null);
		this.add(jPanel8, null);
		jPanel7.add(jLabel7, null);
		this.add(jPanel7, null);
		jPanel6.add(jTextField2, null);
		this.add(jPanel6, null);
		jPanel5.add(jLabel5, null);
		this.add(jPanel5, null);
		jPanel4.add(jTextField1, null);
		this.add(jPanel4, null);
		jPanel3.add(jLabel4, null);
		this.add(jPanel3, null);
		jPanel2.add(jLabel3, null);
		this.add(jPanel2, null);
		jPanel1.add(jLabel2, null);
		this.add(jPanel1, null);
		// These French texts are set again by the French branch of setLanguage. The casts to
		// TitledBorder hold only because the four step panels were given titled borders above.
		jTextArea1.setText("Pour chaque étape, traduisez l'expression algébrique\npar une phrase.\nVous pouvez cliquer sur les termes proposés ci-contre.");
		jLabel2.setText("Soit un nombre de départ désigné par x");
		((TitledBorder)jPanel1.getBorder()).setTitle("Etape 1");
		((TitledBorder)jPanel4.getBorder()).setTitle("Etape 2");
		((TitledBorder)jPanel6.getBorder()).setTitle("Etape 3");
		((TitledBorder)jPanel8.getBorder()).setTitle("Etape 4");
		jTextField1.setToolTipText("Tapez ici le résultat");
		jTextField2.setToolTipText("Tapez ici le résultat");
		jTextField3.setToolTipText("Tapez ici le résultat");
		// This call must run last, because setLanguage casts the step panels' borders to
		// TitledBorder and sets texts on components configured above.
		this.setLanguage(PepiteConfig.getLangue());
	}

	/**
	 * Réinitialise le composant
	 */
	public void reset()
	{
		// Only the three answer fields are cleared; the highlight colours and selection flags keep
		// their current state.
		this.jTextField1.setText("");
		this.jTextField2.setText("");
		this.jTextField3.setText("");
	}
	
	/**
	 * @return le texteField à activer ou null
	 */
	public JTextField getEnablejTextField()
	{
		// The fields are checked in the order 1, 2, 3, and the first with keyboard focus wins. If
		// focus is on none of them, the result is null.
		if (jTextField1.hasFocus())
			return jTextField1;
		else if (jTextField2.hasFocus())
			return jTextField2;
		else if (jTextField3.hasFocus())
			return jTextField3;
		else
			return null;
	}
	
	/**
	 * Marks field 1 as selected: its background turns pale yellow (255, 255, 180), and the other
	 * two go back to white with their flags cleared. The two handlers below do the same for their
	 * own field.
	 */
	private void jTextField1_mouseReleased(MouseEvent e)
	{
		jTextField1Selected=true;
		jTextField1.setBackground(new Color(255, 255, 180));
		jTextField2Selected=false;
		jTextField2.setBackground(SystemColor.white);
		jTextField3Selected=false;
		jTextField3.setBackground(SystemColor.white);
	}

	private void jTextField2_mouseReleased(MouseEvent e)
	{
		jTextField1Selected=false;
		jTextField1.setBackground(SystemColor.white);
		jTextField2Selected=true;
		jTextField2.setBackground(new Color(255, 255, 180));
		jTextField3Selected=false;
		jTextField3.setBackground(SystemColor.white);
	}
	
	private void jTextField3_mouseReleased(MouseEvent e)
	{
		jTextField1Selected=false;
		jTextField1.setBackground(SystemColor.white);
		jTextField2Selected=false;
		jTextField2.setBackground(SystemColor.white);
		jTextField3Selected=true;
		jTextField3.setBackground(new Color(255, 255, 180));
	}
	
	/**
	 * Builds the section that loadTest reads back: the marker, then one line per field, each
	 * ending in a newline. For example, fields "a", "b" and an empty one give "[E11P2]\na\nb\n\n".
	 */
	public String getResult()
	{
		String result = new String();
		result+="[E11P2]\n";
		result+=jTextField1.getText()+"\n";
		result+=jTextField2.getText()+"\n";
		result+=jTextField3.getText()+"\n";
		return result;
	}
	
	public boolean loadTest(String filePath)
	{
		String temp = new String();
		String questionToLoad= new String();
		
		try
		{
			File fichier= new File(filePath);
			FileInputStream fileInputStream = new FileInputStream(fichier);
			BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
			
			// questionToLoad starts empty, so at least one line is read. Lines are skipped until
			// one equals the marker exactly, and reaching end of file throws EOFException, which
			// the catch turns into false.
			while(!questionToLoad.equals("[E11P2]"))
			{
				if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
			}			
			// The three lines right after the marker fill the fields in order, matching the layout
			// getResult writes.
			temp = testToLoad.readLine();
			jTextField1.setText(temp);
			temp = testToLoad.readLine();
			jTextField2.setText(temp);
			temp = testToLoad.readLine();
			jTextField3.setText(temp);

			return true;
		}
		catch(IOException e1)
		{
			// A missing file, a missing marker or a read error yields false, and any fields
			// already filled keep their new text.
			return false;
		}
	}
	
	public boolean setLanguage(String language)
	{
		// "Francais" uses the built-in texts and needs no file; any other value names a file under
		// Languages with a .lg extension.
		if (language.equals("Francais"))
		{
			jTextArea1.setText("Pour chaque étape, traduisez l'expression algébrique\npar une phrase.\nVous pouvez cliquer sur les termes proposés ci-contre.");
			jLabel2.setText("Soit un nombre de départ désigné par x");
			((TitledBorder)jPanel1.getBorder()).setTitle("Etape 1");
			((TitledBorder)jPanel4.getBorder()).setTitle("Etape 2");
			((TitledBorder)jPanel6.getBorder()).setTitle("Etape 3");
			((TitledBorder)jPanel8.getBorder()).setTitle("Etape 4");
			jTextField1.setToolTipText("Tapez ici le résultat");
			jTextField2.setToolTipText("Tapez ici le résultat");
			jTextField3.setToolTipText("Tapez ici le résultat");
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
					// Skips to the line equal to "[E11P2]"; reaching end of file without it throws
					// EOFException and falls through to the French fallback.
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				}while(!stemp.equals("[E11P2]"));
				
				// The three lines after the marker become the instruction text, joined with
				// newlines. The next five lines give the step 1 label and the four step titles, in
				// panel order.
				stemp = languageToLoad.readLine()+"\n";
				stemp += languageToLoad.readLine()+"\n";
				stemp += languageToLoad.readLine();
				jTextArea1.setText(stemp);
				
				//Lecture de la ligne 5 du langage
				stemp = languageToLoad.readLine();
				jLabel2.setText(stemp);
				
				//Lecture de la ligne 6 du langage
				stemp = languageToLoad.readLine();
				((TitledBorder)jPanel1.getBorder()).setTitle(stemp);

				//Lecture de la ligne 7 du langage
				stemp = languageToLoad.readLine();
				((TitledBorder)jPanel4.getBorder()).setTitle(stemp);

				//Lecture de la ligne 8 du langage
				stemp = languageToLoad.readLine();
				((TitledBorder)jPanel6.getBorder()).setTitle(stemp);

				//Lecture de la ligne 9 du langage
				stemp = languageToLoad.readLine();
				((TitledBorder)jPanel8.getBorder()).setTitle(stemp);
				
				//Lecture de la rubrique
				do
				{
					// Shared texts come from the "[Communs]" section: seven lines are skipped and
					// the eighth becomes the tooltip of all three fields.
					if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
				}while(!stemp.equals("[Communs]"));
				for (int i=0; i<7; i++)
				{
					stemp = languageToLoad.readLine();
				}
				
				//Lecture de la ligne 14 du langage
				stemp = languageToLoad.readLine();
				jTextField1.setToolTipText(stemp);
				jTextField2.setToolTipText(stemp);
				jTextField3.setToolTipText(stemp);
				
				return true;
			}
			catch(IOException e1)
			{
				// Any read failure restores the French texts, which cover every component this
				// branch may already have changed; the method then returns false.
				setLanguage("Francais");
			}
		}
		
		return false;
	}
	
}
