/*
 * Runs the first step of submitting a test: a modal dialog collects a login and password and
 * checks each length. It then queries the stored password for that login through
 * DataBase.poserRequete and compares it with the input. On success it records the login and
 * disposes itself. Because the dialog is modal, showing it blocks the caller until dispose, after
 * which the caller reads getIdentifiedUser. Error messages are looked up by fixed index in
 * vectorStringInterface, filled either with French defaults or from the "[EnvoieTestEtape1]"
 * section of a language file.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

public class JDialogEnvoieTestEtape1 extends JDialog {
	private JLabel jLabel3 = new JLabel();
	private JPanel jPanel1 = new JPanel();
	private JPasswordField jPasswordField1 = new JPasswordField();
	private JTextField jTextField1 = new JTextField();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JButton jButton1 = new JButton();
	/**
	 * Stays null unless identification fully succeeds. Quitting, closing the window or any failed
	 * check leaves it null.
	 */
	private String identifiedUser = null;
	private JButton jButton2 = new JButton();
	/**
	 * Raw Vector of message strings, read by index and cast to String. Index contract: 0
	 * invalid-input title, 1 login length, 2 password length, 3 error title, 4 server
	 * communication, 5 unknown login, 6 wrong password. A language file must give these seven
	 * lines in exactly this order.
	 */
	private Vector vectorStringInterface = new Vector();

	// attribut contenant la DataBase :
	private DataBase dataBasePepite=null;

	/**
	 * The database is stored before jbInit so that it is available when the identify button
	 * handler runs later.
	 */
	public JDialogEnvoieTestEtape1(DataBase DataBasePepite) {
		try {
			dataBasePepite=DataBasePepite;
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
		this.getContentPane().setLayout(null);
		this.setSize(new Dimension(401, 225));
		jLabel3.setBounds(new Rectangle(30, 15, 170, 20));
		jLabel3.setForeground(new Color(0, 0, 132));
		jLabel3.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 13));
		jPanel1.setBounds(new Rectangle(30, 35, 325, 105));
		jPanel1.setLayout(null);
		jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		jPasswordField1.setBounds(new Rectangle(130, 60, 180, 25));
		jTextField1.setBounds(new Rectangle(130, 20, 180, 25));
		jLabel1.setFont(new Font("Dialog", Font.PLAIN, 11));
		jLabel1.setBounds(new Rectangle(15, 20, 75, 25));
		jLabel2.setFont(new Font("Dialog", Font.PLAIN, 11));
		jLabel2.setBounds(new Rectangle(15, 60, 85, 25));
		jButton1.setBounds(new Rectangle(70, 155, 95, 30));
		jButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton1_actionPerformed(e);
			}
		});
		jButton2.setBounds(new Rectangle(200, 155, 95, 30));
		jButton2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton2_actionPerformed(e);
			}
		});
		jPanel1.add(jPasswordField1, null);
		jPanel1.add(jTextField1, null);
		jPanel1.add(jLabel1, null);
		jPanel1.add(jLabel2, null);
		this.getContentPane().add(jButton2, null);
		this.getContentPane().add(jPanel1, null);
		this.getContentPane().add(jLabel3, null);
		this.getContentPane().add(jButton1, null);
		this.setModal(true);
		this.setTitle("Faire évaluer un test");
		jLabel3.setText("1ère Etape : Identification");
		jLabel1.setText("Identifiant :");
		jLabel2.setText("Mot de passe :");
		jButton1.setText("S'identifier");
		jButton2.setText("Quitter");
		// This French list is duplicated in setLanguage("Francais"). Both copies must keep the
		// same seven entries in the same order.
		this.vectorStringInterface.removeAllElements();
		this.vectorStringInterface.add("Saisie Invalide");
		this.vectorStringInterface.add("Le champ Identifiant est trop long ou n'est pas rempli");
		this.vectorStringInterface.add("Le champ Mot de passe est trop long ou n'est pas rempli");
		this.vectorStringInterface.add("Erreur");
		this.vectorStringInterface.add("Erreur de communication avec le serveur");
		this.vectorStringInterface.add("Identifiant incorrect");
		this.vectorStringInterface.add("Mot de passe Incorrect");
		this.setLanguage(PepiteConfig.getLangue());
	}

	private void jButton1_actionPerformed(ActionEvent e) {
		//récupération du login saisi, vérification de sa longueur
		String sLogin = this.jTextField1.getText();
		// Accepts lengths 1 to 20 inclusive. For example, an empty login or a 21-character login
		// shows message 1 under title 0, and the dialog stays open.
		if ((sLogin.length()>20) || (sLogin.length() == 0)) {
			JOptionPane.showMessageDialog(this,(String)this.vectorStringInterface.elementAt(1)+" !!!", (String)this.vectorStringInterface.elementAt(0), JOptionPane.ERROR_MESSAGE);
			return ;
		}

		//récupération du mot de passe saisi, vérification de sa longueur
		String sPassword = new String(this.jPasswordField1.getPassword());
		if ((sPassword.length()>20) || (sPassword.length() == 0)) {
			JOptionPane.showMessageDialog(this,(String)this.vectorStringInterface.elementAt(2)+" !!!", (String)this.vectorStringInterface.elementAt(0), JOptionPane.ERROR_MESSAGE);
			return ;
		}
		ResultSet result;
		// Single quotes are doubled so they stay inside the SQL string literal. For example,
		// O'Neil is sent as O''Neil.
		result = dataBasePepite.poserRequete("SELECT Nom, Password FROM TABLE_ELEVES_AUTO WHERE login = '"+sLogin.replace("'", "''")+ "'");
		// A null ResultSet from poserRequete is reported as a server communication error (message
		// 4, title 3).
		if (result == null){
			JOptionPane.showMessageDialog(this,(String)this.vectorStringInterface.elementAt(4)+" !!!", (String)this.vectorStringInterface.elementAt(3), JOptionPane.ERROR_MESSAGE);
			return ;
		}

		try {
			// Only the first matching row is examined, and no row means an unknown login (message
			// 5). The password comparison is an exact, case-sensitive String.equals.
			if(result.next()){
				String sPasswordToCompar = result.getString("Password");
				if (!sPassword.equals(sPasswordToCompar)){
					JOptionPane.showMessageDialog(this,(String)this.vectorStringInterface.elementAt(6)+" !!!", (String)this.vectorStringInterface.elementAt(3), JOptionPane.ERROR_MESSAGE);
					return ;
				}
			}
			else{
				JOptionPane.showMessageDialog(this,(String)this.vectorStringInterface.elementAt(5)+" !!!", (String)this.vectorStringInterface.elementAt(3), JOptionPane.ERROR_MESSAGE);
				return ;
			}
		}
		catch(SQLException ex) {
			System.err.println("==> SQLException: ");
			if(ex != null) {
				System.out.println("Message: " + ex.getMessage());
				System.out.println("SQLState: " + ex.getSQLState());
				System.out.println("ErrorCode: " + ex.getErrorCode());
				ex.getNextException();
				return;
			}
		}

		// Reached only when a row was found and its password matched the input.
		this.identifiedUser=sLogin;
		this.dispose();
	}

	/**
	 * The file format after the header is six interface captions (title, step label, login label,
	 * password label, identify button, quit button) followed by the seven messages in index order.
	 * On any IOException, including a missing header, the French branch refills the captions and
	 * all seven messages, and the method returns false.
	 */
	public boolean setLanguage(String language){
		if (language.equals("Francais")){
			this.setTitle("Faire évaluer un test");
			this.jLabel3.setText("1ère Etape : Identification");
			this.jLabel1.setText("Identifiant :");
			this.jLabel2.setText("Mot de passe :");
			this.jButton1.setText("S'identifier");
			this.jButton2.setText("Quitter");
			this.vectorStringInterface.removeAllElements();
			this.vectorStringInterface.add("Saisie Invalide");
			this.vectorStringInterface.add("Le champ Identifiant est trop long ou n'est pas rempli");
			this.vectorStringInterface.add("Le champ Mot de passe est trop long ou n'est pas rempli");
			this.vectorStringInterface.add("Erreur");
			this.vectorStringInterface.add("Erreur de communication avec le serveur");
			this.vectorStringInterface.add("Identifiant incorrect");
			this.vectorStringInterface.add("Mot de passe Incorrect");
			return true;
		}
		try {
			FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
			BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
			String stemp;
			do{
				if((stemp=languageToLoad.readLine()) == null) throw new EOFException();
			} while (!stemp.equals("[EnvoieTestEtape1]"));
			stemp=languageToLoad.readLine();
			this.setTitle(stemp);
			stemp=languageToLoad.readLine();
			this.jLabel3.setText(stemp);
			stemp=languageToLoad.readLine();
			this.jLabel1.setText(stemp);
			stemp=languageToLoad.readLine();
			this.jLabel2.setText(stemp);
			stemp=languageToLoad.readLine();
			this.jButton1.setText(stemp);
			stemp=languageToLoad.readLine();
			this.jButton2.setText(stemp);

			//chargement des messages de la fenêtre
			this.vectorStringInterface.removeAllElements();
			stemp=languageToLoad.readLine();
			this.vectorStringInterface.add(stemp);
			stemp=languageToLoad.readLine();
			this.vectorStringInterface.add(stemp);
			stemp=languageToLoad.readLine();
			this.vectorStringInterface.add(stemp);
			stemp=languageToLoad.readLine();
			this.vectorStringInterface.add(stemp);
			stemp=languageToLoad.readLine();
			this.vectorStringInterface.add(stemp);
			stemp=languageToLoad.readLine();
			this.vectorStringInterface.add(stemp);
			stemp=languageToLoad.readLine();
			this.vectorStringInterface.add(stemp);
			return true;
		}
		catch (IOException e) {
			this.setLanguage("Francais");
			return false;
		}
	}

	/**
	 * Package-private accessor. It returns the login only after a successful identification and
	 * returns null in every other case.
	 */
	String getIdentifiedUser(){
		return identifiedUser;
	}

	/**
	 * Quitting disposes the dialog without setting identifiedUser, so the caller sees null.
	 */
	private void jButton2_actionPerformed(ActionEvent e) {
		this.dispose();
	}
}
