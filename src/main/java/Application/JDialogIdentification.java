/*
 * Modal identification form for local level tests. Six text fields collect name, first name and
 * birth date in the "Vous" panel, and class, school and town in the school panel; they can be
 * prefilled from an existing PepiteUser. Neither button disposes the dialog: each one sets
 * selectedOption and hides it, so after the modal setVisible returns the caller can read
 * getSelectedOption and getPepiteUser. Closing from the window frame instead saves the
 * configuration and ends the program. setLanguage loads the texts from built-in French or from a
 * language file, and the validation messages are read from vectorStringInterface by index.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Menu d'identification de l'utilisateur pour les tests de niveau locaux.
 */
public class JDialogIdentification extends JDialog 
{
	private ImageIcon imageIconWrite = new ImageIcon("Images//valid.gif");
	private ImageIcon imageIconQuit = new ImageIcon("Images//quit.gif");
	private ImageIcon imageIconPepite = new ImageIcon("Images//pepite2.jpg");
	
	private JLabel jLabel2 = new JLabel(imageIconPepite);
	private JPanel jPanel1 = new JPanel();
	private JTextFieldPepite jTextFieldPepite1 = new JTextFieldPepite();
	private JTextFieldPepite jTextFieldPepite2 = new JTextFieldPepite();
	private JTextFieldPepite jTextFieldPepite3 = new JTextFieldPepite();
	private JLabel jLabel3 = new JLabel();
	private JLabel jLabel4 = new JLabel();
	private JLabel jLabel5 = new JLabel();
	private JPanel jPanel2 = new JPanel();
	private JLabel jLabel6 = new JLabel();
	private JLabel jLabel7 = new JLabel();
	private JLabel jLabel8 = new JLabel();
	private JTextFieldPepite jTextFieldPepite4 = new JTextFieldPepite();
	private JTextFieldPepite jTextFieldPepite5 = new JTextFieldPepite();
	private JTextFieldPepite jTextFieldPepite6 = new JTextFieldPepite();
	private JButton jButton3 = new JButton();
	private JButton jButton2 = new JButton();
	
	/**
	 * Stays empty until a button is pressed, then holds "Quitter" or "Continuer"; closing the
	 * window never sets it, because that path exits the program.
	 */
	private String selectedOption = new String();
	
	/**
	 * Index 0 is the error title, 1 the missing-name message and 2 the missing-first-name message;
	 * every path through setLanguage rebuilds it with three entries in that order.
	 */
	private Vector vectorStringInterface = new Vector();
	private JLabel jLabel10 = new JLabel();

	/**
	 * Construit une nouvelle fenêtre d'identification.
	 * @param PepiteUser1 le pepite user déjà existant (peut être null)
	 * @param Date la date d'aujourd'hui sur le format jj/mm/aaaa 
	 */
	public JDialogIdentification(PepiteUser PepiteUser1, String Date)
	{
		try 
  	{
  		// The fields are created at declaration, so they can be filled here before jbInit lays
  		// them out; a null user leaves all six empty.
  		if (PepiteUser1 != null)
  		{
  			jTextFieldPepite1.setText(PepiteUser1.getNom());
  			jTextFieldPepite2.setText(PepiteUser1.getPrenom());
  			jTextFieldPepite3.setText(PepiteUser1.getDateDeNaissance());
  			jTextFieldPepite4.setText(PepiteUser1.getClasse());
  			jTextFieldPepite5.setText(PepiteUser1.getEtablissement());
  			jTextFieldPepite6.setText(PepiteUser1.getVille());
  		}
  		// A failure inside jbInit is only printed, which leaves a partly built dialog.
  		jbInit(Date);
   	}
  	catch(Exception e) {e.printStackTrace();}
	}
	
	/** Fabrique les composantes graphiques de la fenêtre. */
	private void jbInit(String Date) throws Exception
	 {
		this.setSize(new Dimension(630, 479));
		this.getContentPane().setLayout( null );
		// Unlike the Quitter button, closing from the window frame saves the configuration and
		// calls System.exit(0), so the code that opened the dialog never gets control back.
		this.addWindowListener(new WindowAdapter() 
		{public void windowClosing(WindowEvent evt) {PepiteConfig.saveConfig(); System.exit(0);}});

		jLabel2.setBounds( new Rectangle( 45, 10, 90, 65 ) );

		jPanel1.setBounds( new Rectangle( 45, 100, 515, 125 ) );
		jPanel1.setLayout( null );
		jPanel1.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Vous", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION,
				new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));

		jTextFieldPepite1.setBounds( new Rectangle( 160, 20, 205, 25 ) );
		jTextFieldPepite1.setFont( new Font("Dialog", Font.ITALIC, 13) );

		jTextFieldPepite2.setBounds( new Rectangle( 160, 55, 205, 25 ) );
		jTextFieldPepite2.setFont( new Font("Dialog", Font.ITALIC, 13) );

		jTextFieldPepite3.setBounds( new Rectangle( 160, 90, 115, 25 ) );
		jTextFieldPepite3.setFont( new Font("Dialog", Font.ITALIC, 13) );

		jLabel3.setBounds( new Rectangle( 15, 25, 100, 20 ) );
		jLabel3.setFont( new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15) );

		jLabel4.setBounds( new Rectangle( 15, 60, 100, 20 ) );
		jLabel4.setFont( new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15) );

		jLabel5.setBounds( new Rectangle( 15, 95, 135, 20 ) );
		jLabel5.setFont( new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15) );

		jPanel2.setBounds( new Rectangle( 45, 245, 515, 125 ) );
		jPanel2.setBorder( BorderFactory.createEtchedBorder( EtchedBorder.RAISED ) );
		jPanel2.setLayout( null );
		// This titled border replaces the etched one set just above. setLanguage casts both panel
		// borders to TitledBorder, so they must stay titled or the cast throws ClassCastException.
		jPanel2.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Votre établissement scolaire", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION,
				new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15), new Color(0, 0, 132)));

		// In this panel the label numbers run bottom to top: jLabel8 sits beside jTextFieldPepite4
		// at the top, jLabel7 beside the middle field and jLabel6 beside the bottom one.
		jLabel6.setBounds( new Rectangle( 15, 95, 135, 20 ) );
		jLabel6.setFont( new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15) );

		jLabel7.setBounds( new Rectangle( 15, 60, 100, 20 ) );
		jLabel7.setFont( new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15) );

		jLabel8.setBounds( new Rectangle( 15, 25, 100, 20 ) );
		jLabel8.setFont( new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15) );

		jTextFieldPepite4.setBounds( new Rectangle( 160, 20, 115, 25 ) );
		jTextFieldPepite4.setFont( new Font("Dialog", Font.ITALIC, 13) );

		jTextFieldPepite5.setBounds( new Rectangle( 160, 55, 205, 25 ) );
		jTextFieldPepite5.setFont( new Font("Dialog", Font.ITALIC, 13) );

		jTextFieldPepite6.setBounds( new Rectangle( 160, 90, 205, 25 ) );
		jTextFieldPepite6.setFont( new Font("Dialog", Font.ITALIC, 13) );

		jButton3.setBounds( new Rectangle( 410, 415, 175, 30 ) );
		jButton3.addActionListener( new ActionListener() 
		{public void actionPerformed(ActionEvent e){jButton3_actionPerformed(e);}});
		jButton3.setIcon(imageIconQuit);

		jButton2.setBounds( new Rectangle( 410, 380, 175, 30 ) );
		jButton2.addActionListener(new ActionListener() 
		{public void actionPerformed(ActionEvent e) {jButton2_actionPerformed(e);}});
		jButton2.setIcon(imageIconWrite);

		jLabel10.setBounds( new Rectangle( 440, 30, 120, 20 ) );
		jLabel10.setForeground( new Color( 0, 0 , 132 ) );
		jLabel10.setFont( new Font("Dialog", Font.BOLD | Font.ITALIC, 15) );
		
		//Initialisation de jLabel10 avec la date du jour si elle est nulle
		GregorianCalendar c = new GregorianCalendar();
		// Calendar.MONTH counts from 0, hence the +1; no part is zero-padded, so single-digit days
		// and months show one digit, unlike the jj/mm/aaaa form a caller may pass.
		if(Date != null)
		{jLabel10.setText(Date);}
		else
		{jLabel10.setText(c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH)+1) + "/" + c.get(Calendar.YEAR));}
		jLabel10.setHorizontalAlignment(SwingConstants.RIGHT);

		jPanel2.add( jTextFieldPepite6, null );
		jPanel2.add( jTextFieldPepite5, null );
		jPanel2.add( jTextFieldPepite4, null );
		jPanel2.add( jLabel6, null );
		jPanel2.add( jLabel7, null );
		jPanel2.add( jLabel8, null );
		this.getContentPane().add( jLabel10, null );
		this.getContentPane().add( jButton2, null );
		this.getContentPane().add( jButton3, null );
		this.getContentPane().add( jPanel2, null );
		this.getContentPane().add( jPanel1, null );	
		this.getContentPane().add( jLabel2, null );
		jPanel1.add( jLabel5, null );
		jPanel1.add( jLabel4, null );
		jPanel1.add( jLabel3, null );
		jPanel1.add( jTextFieldPepite3, null );
		jPanel1.add( jTextFieldPepite2, null );
		jPanel1.add( jTextFieldPepite1, null );
		jPanel2.add( jTextFieldPepite6, null );
		jPanel2.add( jTextFieldPepite5, null );
		jPanel2.add( jTextFieldPepite4, null );

		//Paramètres de la boite de dialogue
		this.setModal( true );
		this.setTitle("Identification");
		
		//Précision des différents composants pour faciliter le changement de langue
		jLabel3.setText("Nom");
		jLabel4.setText("Prénom");
		jLabel5.setText("Date de naissance");
		jLabel6.setText("Commune");
		jLabel7.setText("Etablissement");
		jLabel8.setText("Classe");
		jButton3.setText("Quitter PépiTest");
		jButton2.setText("Commencer le test");
		
		//Chargement du langage par défaut
		vectorStringInterface.removeAllElements();
		// These French defaults are replaced right after by setLanguage with the configured
		// language, which falls back to the same texts if its file cannot be read.
		vectorStringInterface.add("Erreur de Saisie");
		vectorStringInterface.add("Vous devez saisir un Nom");
		vectorStringInterface.add("Vous devez saisir un Prenom");
		
		//Chargement du langage spécifié par l'utilisateur
		setLanguage(PepiteConfig.getLangue());
	}
	
	/** Réponse au bouton 'Quitter'. */
	private void jButton3_actionPerformed(ActionEvent e) 
	{
		// Only hides the dialog, so the modal setVisible returns and the caller must check this
		// option itself; the fields keep their text.
		selectedOption = "Quitter";
		this.setVisible(false);
	}
	/** Réponse au bouton 'Commencer le test'. */
	private void jButton2_actionPerformed(ActionEvent e) 
	{
		// Only an exactly empty name or first name is refused: text made of spaces passes, and the
		// other four fields are never checked. The name is checked first, so with both empty only
		// the name error shows.
		if (jTextFieldPepite1.getText().equals(""))
		{
			JOptionPane.showMessageDialog(this, (String) vectorStringInterface.elementAt(1) + " !!!",
											(String) vectorStringInterface.elementAt(0), JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (jTextFieldPepite2.getText().equals(""))
		{
			JOptionPane.showMessageDialog(this, (String) vectorStringInterface.elementAt(2) + " !!!",
											(String) vectorStringInterface.elementAt(0), JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		// Reached only when both checks pass; hiding rather than disposing keeps the field values
		// readable through getPepiteUser.
		selectedOption = "Continuer";
		this.setVisible(false);
	}
	/** Donne à l'utilisateur l'option qu'il a choisie sur la boite de dialogue.
	 * @return String entre "Continuer" ou "Quitter" par l'utilisateur. */
	public String getSelectedOption() {return selectedOption;}
	/** Donne l'utilisateur saisi dans la boite de dialogue.
	 * @return PepiteUser contenant l'utilisateur specifié par l'utilisateur. */
	public PepiteUser getPepiteUser()
	{return new PepiteUser(jTextFieldPepite1.getText(), jTextFieldPepite2.getText(), jTextFieldPepite3.getText(),
			jTextFieldPepite4.getText(), jTextFieldPepite5.getText(), jTextFieldPepite6.getText());}
	/** Assigne une langue à utiliser par la boite de dialogue ; si elle ne peut être chargée, le langage par défaut est utilisé.
	 * @param language nom de la langue utilisée. */
	public void setLanguage(String language)
	{
		// A null language throws NullPointerException here. The French branch also resets both
		// panel titles, so it overwrites every text a partly read file may have left.
		if(language.equals("Francais"))
		{
			//Initialisation des propriétés avec un langage préprogrammé
			setTitle("Identification");
			((TitledBorder) jPanel1.getBorder()).setTitle("Vous");

			jLabel3.setText("Nom");
			jLabel4.setText("Prénom");
			jLabel5.setText("Date de naissance");
			jLabel6.setText("Commune");
			((TitledBorder) jPanel2.getBorder()).setTitle("Votre établissement scolaire");
			jLabel7.setText("Etablissement");
			jLabel8.setText("Classe");
			jButton3.setText("Quitter PépiTest");
			jButton2.setText("Commencer le test");

			//Chargement du langage par défaut
			vectorStringInterface.removeAllElements();
			vectorStringInterface.add("Erreur de Saisie");
			vectorStringInterface.add("Vous devez saisir un Nom");
			vectorStringInterface.add("Vous devez saisir un Prenom");
		}
		else
		{
			try
			{//Lecture du fichier de la langue demandée
				FileInputStream fileInputStream = new FileInputStream("Languages//" + language + ".lg");
				BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
				String stemp;
				
				// Searches for the exact [Interface] header; if it is missing, EOFException is
				// thrown and caught below.
				do 
				{if((stemp = languageToLoad.readLine()) == null) throw new EOFException();}
				while(!(stemp.equals("[Interface]")));
				// The 27th line after [Interface] becomes the shared error title at vector index
				// 0, so changing the layout of that section shifts this count.
				for(int i = 0; i<26; i++) //Saute les 26 lignes suivantes
				{stemp = languageToLoad.readLine();}
				vectorStringInterface.removeAllElements();
				stemp = languageToLoad.readLine(); vectorStringInterface.add(stemp);
				
				// The search continues from the current position, so [IdentificationLocale] must
				// come after [Interface] in the file.
				do 
				{if((stemp = languageToLoad.readLine()) == null) throw new EOFException();}
				while(!(stemp.equals("[IdentificationLocale]")));
				// The 13 lines after the header are read in this order: dialog title, first panel
				// title, the name, first name, birth date, town, school and class labels, second
				// panel title, quit button, start button, then messages 1 and 2.
				stemp = languageToLoad.readLine(); this.setTitle(stemp);
				stemp = languageToLoad.readLine(); ((TitledBorder) jPanel1.getBorder()).setTitle(stemp);
				stemp = languageToLoad.readLine(); jLabel3.setText(stemp);
				stemp = languageToLoad.readLine(); jLabel4.setText(stemp);
				stemp = languageToLoad.readLine(); jLabel5.setText(stemp);
				stemp = languageToLoad.readLine(); jLabel6.setText(stemp);
				stemp = languageToLoad.readLine(); jLabel7.setText(stemp);
				stemp = languageToLoad.readLine(); jLabel8.setText(stemp);
				stemp = languageToLoad.readLine(); ((TitledBorder) jPanel2.getBorder()).setTitle(stemp);
				stemp = languageToLoad.readLine(); jButton3.setText(stemp);
				stemp = languageToLoad.readLine(); jButton2.setText(stemp);
				
				stemp = languageToLoad.readLine();	vectorStringInterface.add(stemp);
				stemp = languageToLoad.readLine();	vectorStringInterface.add(stemp);
				
				languageToLoad.close();
				fileInputStream.close();
			}
			catch (IOException e)
			{//Chargement de la langue par défaut
				// Both EOFException from a missing header and any other IOException land here;
				// every text already changed from the file is replaced by the French one.
				this.setLanguage("Francais");
			}
		}
	}
}
