/*
 * Modal third step for sending a test. The "Envoyer" button inserts the test text and the user's
 * login as one row into TABLE_REPONSES through the shared DataBase, shows a success or failure
 * message box, and closes the dialog only on success. "Quitter" just closes it. The constructor
 * copies its inputs, then jbInit places the components at fixed positions, loads built-in French
 * texts and lets setLanguage replace them with the configured language. The message texts sit in
 * vectorStringInterface at fixed indexes read by the send handler, and every path through
 * setLanguage leaves four entries in that order.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

public class JDialogEnvoieTestEtape3 extends JDialog 
{
	ImageIcon imageIconTransfert = new ImageIcon("Images//trans2.gif");
	
	private JButton jButton1 = new JButton();
	private JProgressBar jProgressBar1 = new JProgressBar();
	private JButton jButton2 = new JButton();
	private JLabel jLabel6 = new JLabel();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JLabel jLabel3 = new JLabel(imageIconTransfert);
	
	private String identifiedUser = null;
	private String testToSend = null;
	
	/**
	 * Holds four message strings by index: 0 is the error title, 1 the error text, 2 the
	 * confirmation title and 3 the success text; each setLanguage call rebuilds it.
	 */
	private Vector vectorStringInterface = new Vector();
	
	private DataBase dataBasePepite;
	
	/*
	 * Constructeur : Création d'un objet JDialogEnvoieTestEtape3
	 * Paramètres : String IdentifiedUser   : Login de l'utilisateur,
	 *							DataBase DataBasePepite	: Base de données du serveur,
	 *							String TestToSend			: Test a Envoyer.
	 * Retour : Rien
	 */
	public JDialogEnvoieTestEtape3(String IdentifiedUser, DataBase DataBasePepite, String TestToSend)
	{
		try 
		{
			// Calling new String on a null login or test throws NullPointerException, which the
			// catch below only prints, so jbInit never runs and the dialog has no components.
			identifiedUser = new String(IdentifiedUser);
			dataBasePepite = DataBasePepite;
			testToSend = new String(TestToSend);
			jbInit();
		}
		catch(Exception e) {e.printStackTrace();}
	}
	
	
	/*
	 * Méthode : Création des composants de la boite de dialogue,
	 * Paramètres : Rien
	 * Retour : Rien
	 */
	private void jbInit() throws Exception 
	 {
		this.setSize(new Dimension(410, 315));
		// With a null layout, each component appears only where its setBounds rectangle puts it,
		// so moving one means editing its coordinates.
		this.getContentPane().setLayout( null );
		// Because the dialog is modal, a setVisible(true) call blocks until one of the two buttons
		// calls dispose.
		this.setModal( true );

		jButton1.setBounds( new Rectangle( 165, 150, 75, 30 ) );
		jButton1.setMargin( new Insets( 2, 5, 2, 5 ) );
		jButton1.addActionListener(
			new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) { jButton1_actionPerformed(e);  }  } );

		jProgressBar1.setBounds( new Rectangle( 75, 200, 245, 25 ) );
		jButton2.setBounds( new Rectangle( 165, 245, 75, 30 ) );
		jButton2.addActionListener( new ActionListener() 
		{ public void actionPerformed( ActionEvent e )
		{ jButton2_actionPerformed( e ); } } );

		jLabel6.setBounds( new Rectangle( 10, 15, 285, 20 ) );
		jLabel6.setForeground( new Color( 0, 0, 132 ) );
		jLabel6.setFont( new Font("Dialog", Font.BOLD | Font.ITALIC, 13) );

		jLabel1.setText( "0 %" );
		jLabel1.setBounds( new Rectangle( 45, 200, 25, 25 ) );
		jLabel2.setText( "100 %" );
		jLabel2.setBounds( new Rectangle( 330, 200, 35, 25 ) );
		
		jLabel3.setBounds(new Rectangle(60, 45, 290, 85));

		this.getContentPane().add( jLabel3, null );
		this.getContentPane().add( jLabel2, null );
		this.getContentPane().add( jLabel1, null );
		this.getContentPane().add( jLabel6, null );
		this.getContentPane().add( jButton2, null );
		this.getContentPane().add( jProgressBar1, null );
		this.getContentPane().add( jButton1, null );

		this.setTitle("Faire Evaluer Un Test");
		jLabel6.setText("3ème Etape : Envoie Du Test");
		jButton1.setText("Envoyer");
		jButton2.setText("Quitter");
		
		//Chargement du langage par défaut
		vectorStringInterface.removeAllElements();
		vectorStringInterface.add("Erreur Envoie du Test");
		vectorStringInterface.add("Erreur de communication avec le serveur");
		vectorStringInterface.add("Confirmation");
		vectorStringInterface.add("Test envoyé avec succés");
		// This runs last so that a language file overrides the texts just set; if reading the file
		// fails, setLanguage falls back to these same French texts.
		setLanguage(PepiteConfig.getLangue());
	}

	//Double les apostrophes pour qu'une valeur ne puisse pas sortir de sa chaine SQL
	private static String echapperSql(String valeur)
	{
		// Example: a test text of l'eau becomes l''eau, which SQL reads back as l'eau inside the
		// single quotes the caller adds around it.
		return valeur.replace("'", "''");
	}
	
	private void jButton1_actionPerformed(ActionEvent e) 
	{
		//Vérification des Paramètres
		if ((identifiedUser == null)
				|| (testToSend == null))
		{return;}
		
		//ENVOIE DU TEST A LA BASE DE DONNEE DU SERVEUR
		//Requete pour l'envoie du test
		String sRequete = new String();
		
		// Example with test text A and login bob: INSERT INTO TABLE_REPONSES (DATE_ENVOI,
		// HEURE_ENVOI, REPONSE, LOGIN, ID_EST_DE_TYPE) VALUES (CURRENT_DATE(), CURRENT_TIME(),
		// 'A', 'bob', 0); the date and time are evaluated by the database, not by this machine.
		sRequete = sRequete + "INSERT INTO TABLE_REPONSES "
		+ "(DATE_ENVOI, HEURE_ENVOI, REPONSE, LOGIN, ID_EST_DE_TYPE) VALUES (";
		//Date et heure d'envoie du test
		sRequete = sRequete + "CURRENT_DATE(), ";
		sRequete = sRequete + "CURRENT_TIME(), ";
		//Test d'evalution que répond l'utilisateur
		sRequete = sRequete + "'" + echapperSql(testToSend) + "', ";
		//Pseudo de l'utilisateur
		sRequete = sRequete + "'" + echapperSql(identifiedUser) + "', ";
		// Every row sent from here gets the fixed value 0 for ID_EST_DE_TYPE.
		sRequete = sRequete + "0";
		sRequete = sRequete + ");";
		
		ResultSet result = dataBasePepite.poserRequete(sRequete);
		// A null ResultSet is the only failure signal checked; the dialog then stays open with the
		// bar at 0 so the user can retry or quit.
		if (result == null)
		{
			JOptionPane.showMessageDialog(this, (String) vectorStringInterface.elementAt(1),
			(String) vectorStringInterface.elementAt(0), JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		// The bar is not updated while the request runs; it goes from its initial 0 straight to
		// 100, and only after success.
		jProgressBar1.setValue( 100 );
		JOptionPane.showMessageDialog(this, (String) vectorStringInterface.elementAt(3),
										(String) vectorStringInterface.elementAt(2), JOptionPane.INFORMATION_MESSAGE);
		
		// Disposing ends the modal wait, so the code that opened the dialog resumes after its
		// setVisible call.
		this.dispose();
	}

	private void jButton2_actionPerformed( ActionEvent e )
	{
		this.dispose();
	}
	
	public boolean setLanguage(String language)
	{
		// A null language throws NullPointerException here, because equals is called on it.
		if(language.equals("Francais"))
		{
			//Initialisation des propriétés avec un langage préprogrammé
			this.setTitle("Faire Evaluer Un Test");
			jLabel6.setText("3ème Etape : Envoie Du Test");
			jButton1.setText("Envoyer");
			jButton2.setText("Quitter");
			
			//Chargement du langage par défaut
			vectorStringInterface.removeAllElements();
			vectorStringInterface.add("Erreur Envoie du Test");
			vectorStringInterface.add("Erreur de communication avec le serveur");
			vectorStringInterface.add("Confirmation");
			vectorStringInterface.add("Test envoyé avec succés");
			
			return true;
		}
		else //Chargement du fichier language
		{
			try
			{//Lecture du fichier de la langue demandée
				FileInputStream fileInputStream = new FileInputStream("Languages//" + language + ".lg");
				BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
				String stemp;
				
				// Skips lines until the exact header [EnvoieTestEtape3] is found; reaching the end
				// of the file first throws EOFException, an IOException, so the catch below
				// handles it.
				do 
				{if((stemp = languageToLoad.readLine()) == null) throw new EOFException();}
				while(!(stemp.equals("[EnvoieTestEtape3]")));
				
				// The eight lines after the header are read in a fixed order: title, step label,
				// send button, quit button, then the four messages in vector index order. Any line
				// past the end of the file comes back as null and is used as is.
				stemp = languageToLoad.readLine(); this.setTitle(stemp);
				stemp = languageToLoad.readLine(); jLabel6.setText(stemp);
				stemp = languageToLoad.readLine(); jButton1.setText(stemp);
				stemp = languageToLoad.readLine(); jButton2.setText(stemp);
				
				vectorStringInterface.removeAllElements();
				stemp = languageToLoad.readLine(); vectorStringInterface.add(stemp);
				stemp = languageToLoad.readLine(); vectorStringInterface.add(stemp);
				stemp = languageToLoad.readLine(); vectorStringInterface.add(stemp);
				stemp = languageToLoad.readLine(); vectorStringInterface.add(stemp);
				
				return true;
			}
			catch (IOException e)
			{//Chargement de la langue par défaut
				// The French branch rewrites every text, replacing any already set from a partly
				// read file; that branch returns true, but this call still reports false.
				this.setLanguage("Francais");
				return false;
			}
		}
	}
}
