/*
 * Shows a modal form for the second step of sending a test, with a student's identity and school
 * details read from TABLE_ELEVES_AUTO by login. The constructor builds the widgets, loads the
 * interface language and fills the fields from the database, in that order. Modifier unlocks the
 * fields and Enregistrer checks them and writes one UPDATE for the same login before locking them
 * again. Labels and error messages come either from built-in French text or from a language file
 * section. The caller reads which bottom button was released through getSelectedOption once the
 * dialog closes.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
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
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class JDialogEnvoieTestEtape2 extends JDialog {
  private JPanel jPanel2 = new JPanel();

  private JLabel jLabel15 = new JLabel();
  private JTextField jTextField8 = new JTextField();
  private JTextField jTextField7 = new JTextField();
  private JTextField jTextField6 = new JTextField();
  private JTextField jTextField5 = new JTextField();
  private JTextField jTextField4 = new JTextField();
  private JTextField jTextField3 = new JTextField();
  private JLabel jLabel11 = new JLabel();
  private JLabel jLabel10 = new JLabel();
  private JLabel jLabel9 = new JLabel();
  private JLabel jLabel8 = new JLabel();
  private JLabel jLabel7 = new JLabel();
  private JTextField jTextField2 = new JTextField();
  private JLabel jLabel4 = new JLabel();
  private JLabel jLabel5 = new JLabel();
  private JButton jButton3 = new JButton();
  private JButton jButton4 = new JButton();
  private JLabel jLabel6 = new JLabel();
  private JButton jButton5 = new JButton();
  /**
   * Copied at construction and used as the key of both the SELECT in initFields and the UPDATE in
   * jButton6_actionPerformed.
   */
  private String loginUser = null;
  /**
   * Stays null until a mouse release on Quitter or OK sets it; activating a button without a mouse
   * release leaves it unchanged.
   */
  private String selectedOption = null;
  private JButton jButton6 = new JButton();
  /**
   * Message table read by index: 0 is the dialog title for input errors, 1 to 7 the per-field
   * errors in form order, 8 the server error, 9 unknown user, 10 the title for a failed save; a
   * language file must supply them in this same order.
   */
  private Vector vectorStringInterface = new Vector();
  private DataBase dataBasePepite;

  /**
   * If LoginUser is null the String copy throws, the exception is printed and jbInit is skipped,
   * so the dialog keeps no widgets or data.
   */
  public JDialogEnvoieTestEtape2(String LoginUser, DataBase DataBasePepite) {
    try {
      this.loginUser = new String(LoginUser);
      this.dataBasePepite = DataBasePepite;
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    // With no layout manager every component below is placed by its explicit bounds, so moving a
    // widget means editing its Rectangle.
    this.getContentPane().setLayout(null);
    this.setSize(new Dimension(740, 362));
    // Being modal, showing the dialog blocks the caller until Quitter or OK disposes it.
    this.setModal(true);
    jPanel2.setBounds(new Rectangle(30, 45, 650, 220));
    jPanel2.setLayout(null);
    jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jLabel15.setBounds(new Rectangle(340, 140, 110, 25));
    jLabel15.setFont(new Font("Dialog", Font.PLAIN, 11));
    jLabel15.setForeground(new Color(0, 0, 132));
    jLabel15.setHorizontalTextPosition(SwingConstants.LEFT);
    jLabel15.setHorizontalAlignment(SwingConstants.LEFT);
    jTextField8.setBounds(new Rectangle(445, 100, 180, 25));
    jTextField8.setEditable(false);
    jTextField7.setBounds(new Rectangle(445, 60, 180, 25));
    jTextField7.setEditable(false);
    jTextField6.setBounds(new Rectangle(445, 20, 180, 25));
    jTextField6.setEditable(false);
    jTextField5.setBounds(new Rectangle(135, 140, 180, 25));
    jTextField5.setEditable(false);
    jTextField4.setBounds(new Rectangle(135, 100, 180, 25));
    jTextField4.setEditable(false);
    jTextField3.setBounds(new Rectangle(135, 60, 180, 25));
    jTextField3.setEditable(false);
    jLabel11.setFont(new Font("Dialog", Font.PLAIN, 11));
    jLabel11.setBounds(new Rectangle(340, 100, 110, 25));
    jLabel10.setFont(new Font("Dialog", Font.PLAIN, 11));
    jLabel10.setBounds(new Rectangle(340, 60, 95, 25));
    jLabel9.setFont(new Font("Dialog", Font.PLAIN, 11));
    jLabel9.setBounds(new Rectangle(340, 20, 95, 25));
    jLabel8.setFont(new Font("Dialog", Font.PLAIN, 11));
    jLabel8.setBounds(new Rectangle(20, 140, 110, 25));
    jLabel7.setFont(new Font("Dialog", Font.PLAIN, 11));
    jLabel7.setBounds(new Rectangle(20, 100, 110, 25));
    jTextField2.setBounds(new Rectangle(135, 20, 180, 25));
    jTextField2.setEditable(false);
    jLabel4.setFont(new Font("Dialog", Font.PLAIN, 11));
    jLabel4.setBounds(new Rectangle(20, 20, 85, 25));
    jLabel5.setFont(new Font("Dialog", Font.PLAIN, 11));
    jLabel5.setBounds(new Rectangle(20, 60, 110, 25));
    jButton3.setBounds(new Rectangle(385, 290, 100, 30));
    jButton3.setMargin(new Insets(2, 5, 2, 5));
    jButton3.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton3_actionPerformed(e);
      }
    });
    // The mouse listener records the choice separately from the action listener, which only closes
    // the dialog.
    jButton3.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton3_mouseReleased(e);
      }
    });
    jButton4.setBounds(new Rectangle(250, 290, 105, 30));
    jButton4.setMargin(new Insets(2, 5, 2, 5));
    jButton4.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton4_actionPerformed(e);
      }
    });
    jButton4.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jButton4_mouseReleased(e);
      }
    });
    jLabel6.setBounds(new Rectangle(30, 25, 285, 20));
    jLabel6.setForeground(new Color(0, 0, 132));
    jLabel6.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 13));
    jButton5.setBounds(new Rectangle(220, 180, 100, 30));
    jButton5.setMargin(new Insets(2, 5, 2, 5));
    jButton5.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton5_actionPerformed(e);
      }
    });
    jButton6.setBounds(new Rectangle(355, 180, 100, 30));
    jButton6.setMargin(new Insets(2, 5, 2, 5));
    // Enregistrer starts disabled so nothing can be saved until Modifier has unlocked the fields.
    jButton6.setEnabled(false);
    jButton6.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton6_actionPerformed(e);
      }
    });
    jPanel2.add(jButton6, null);
    jPanel2.add(jLabel15, null);
    jPanel2.add(jTextField8, null);
    jPanel2.add(jTextField7, null);
    jPanel2.add(jTextField6, null);
    jPanel2.add(jTextField5, null);
    jPanel2.add(jTextField4, null);
    jPanel2.add(jTextField3, null);
    jPanel2.add(jLabel11, null);
    jPanel2.add(jLabel10, null);
    jPanel2.add(jLabel9, null);
    jPanel2.add(jLabel8, null);
    jPanel2.add(jLabel7, null);
    jPanel2.add(jTextField2, null);
    jPanel2.add(jLabel4, null);
    jPanel2.add(jLabel5, null);
    jPanel2.add(jButton5, null);
    this.getContentPane().add(jLabel6, null);
    this.getContentPane().add(jPanel2, null);
    this.getContentPane().add(jButton3, null);
    this.getContentPane().add(jButton4, null);
    this.setTitle("Faire Evaluer Un Test");
    jLabel6.setText("2ème Etape : Informations Complémentaires");
    jLabel15.setText("Format JJ/MM/AAAA");
    jLabel11.setText("Groupe");
    jLabel10.setText("Classe");
    jLabel9.setText("Etablissement");
    jLabel8.setText("Date De Naissance");
    jLabel7.setText("Mèl");
    jLabel4.setText("Nom");
    jLabel5.setText("Prénom");
    jButton3.setText("Quitter");
    jButton4.setText("OK");
    jButton5.setText("Modifier");
    jButton6.setText("Enregistrer");
    // Fills the French messages first so the table is complete even before setLanguage runs.
    vectorStringInterface.removeAllElements();
    vectorStringInterface.add("Saisie Invalide");
    vectorStringInterface.add("Le champ Nom est trop long ou n'est pas rempli");
    vectorStringInterface.add("Le champ Prénom est trop long ou n'est pas rempli");
    vectorStringInterface.add("Le champ Mèl est trop long");
    vectorStringInterface.add("Le format de la Date n'est pas correct");
    vectorStringInterface.add("Le champ Etablissement est trop long");
    vectorStringInterface.add("Le champ Classe est trop long");
    vectorStringInterface.add("Le champ Groupe est trop long");
    vectorStringInterface.add("Erreur de communication avec le serveur");
    vectorStringInterface.add("Utilisateur Inconnu");
    vectorStringInterface.add("Erreur");
    // The language is set before initFields so that any error popup raised while loading already
    // uses the chosen messages.
    setLanguage(PepiteConfig.getLangue());
    initFields();
  }

  // Double les caracteres speciaux pour les inserer dans une chaine SQL
  private static String echapperSql(String value) {
    // Backslashes are doubled, then single quotes, so O'Brien becomes O''Brien inside the quoted
    // SQL literal; null passes through unchanged.
    if(value == null)
      return null;
    return value.replace("\\", "\\\\").replace("'", "''");
  }

  /**
   * Expects exactly JJ/MM/AAAA; the day and month are checked only against 1-31 and 1-12
   * separately, so 31/02/2000 is accepted.
   */
  private boolean verifValidDate(String date) {
    if(date.length() != 10)
      return false;
    // Each digit is its character minus '0'; for "25/12/2003" this gives day 25, then month 12 and
    // year 2003, so the method returns true.
    int num = 10 * (date.charAt(0) - '0') + (date.charAt(1) - '0');
    if((num < 1) || (num > 31))
      return false;
    if((date.charAt(2) != '/') || (date.charAt(5) != '/'))
      return false;
    num = 10 * (date.charAt(3) - '0') + (date.charAt(4) - '0');
    if((num < 1) || (num > 12))
      return false;
    // Four digit characters give a year from 0 to 9999, which is why the range test that follows
    // passes for any digits.
    num = 1000 * (date.charAt(6) - '0') + 100 * (date.charAt(7) - '0')
        + 10 * (date.charAt(8) - '0') + (date.charAt(9) - '0');
    if((num < 0) || (num > 9999))
      return false;
    return true;
  }

  /**
   * Reorders a checked JJ/MM/AAAA string by position, so "25/12/2003" becomes "2003/12/25"; the
   * input must be at least 10 characters.
   */
  private String jjmmaaaaToaaaammjj(String date) {
    char[] dateTransformed = new char[10];

    dateTransformed[0] = date.charAt(6);
    dateTransformed[1] = date.charAt(7);
    dateTransformed[2] = date.charAt(8);
    dateTransformed[3] = date.charAt(9);
    dateTransformed[4] = '/';
    dateTransformed[5] = date.charAt(3);
    dateTransformed[6] = date.charAt(4);
    dateTransformed[7] = '/';
    dateTransformed[8] = date.charAt(0);
    dateTransformed[9] = date.charAt(1);

    return new String(dateTransformed);
  }

  /**
   * Reads only positions 0-3, 5-6 and 8-9, so any separator in the stored value works:
   * "2003-12-25" becomes "25/12/2003".
   */
  private String aaaammjjTojjmmaaaa(String date) {
    char[] dateTransformed = new char[10];

    dateTransformed[0] = date.charAt(8);
    dateTransformed[1] = date.charAt(9);
    dateTransformed[2] = '/';
    dateTransformed[3] = date.charAt(5);
    dateTransformed[4] = date.charAt(6);
    dateTransformed[5] = '/';
    dateTransformed[6] = date.charAt(0);
    dateTransformed[7] = date.charAt(1);
    dateTransformed[8] = date.charAt(2);
    dateTransformed[9] = date.charAt(3);

    return new String(dateTransformed);
  }

  private void jButton3_mouseReleased(MouseEvent e) {
    selectedOption = "Annuler";
  }

  private void jButton4_mouseReleased(MouseEvent e) {
    selectedOption = "Ok";
  }

  private void initFields() {
    // Reads the student row for the login; the result is read by column name, so the selected
    // column order does not matter.
    ResultSet result = dataBasePepite.poserRequete("SELECT " +
                                                   "PASSWORD, NOM, PRENOM, MAIL, DATE_NAISSANCE, ETABLISSEMENT, CLASSE, GROUPE " +
                                                   "FROM TABLE_ELEVES_AUTO " +
                                                   "WHERE login = '" + echapperSql(loginUser) + "'");
    // A null result is taken as a failed exchange with the server: message 8 is shown and every
    // field stays empty.
    if (result == null) {
      JOptionPane.showMessageDialog(this, (String) vectorStringInterface.elementAt(8), (String) vectorStringInterface.elementAt(0), JOptionPane.ERROR_MESSAGE);
      return;
    }
    try {
      // Only the first matching row is read; each NULL column is shown as an empty field so later
      // length checks see an empty string.
      if(result.next()) {
        String temp = result.getString("NOM");
        if(temp != null)
          jTextField2.setText(temp);
        else
          jTextField2.setText("");
        temp = result.getString("PRENOM");
        if(temp != null)
          jTextField3.setText(temp);
        else
          jTextField3.setText("");
        temp = result.getString("MAIL");
        if(temp != null)
          jTextField4.setText(temp);
        else
          jTextField4.setText("");
        // The stored birth date is turned into JJ/MM/AAAA, the same format that verifValidDate
        // expects on save.
        temp = result.getString("DATE_NAISSANCE");
        if(temp != null) {
          temp = aaaammjjTojjmmaaaa(temp);
          jTextField5.setText(temp);
        }
        else
          jTextField5.setText("");
        temp = result.getString("ETABLISSEMENT");
        if(temp != null)
          jTextField6.setText(temp);
        else
          jTextField6.setText("");
        temp = result.getString("CLASSE");
        if(temp != null)
          jTextField7.setText(temp);
        else
          jTextField7.setText("");
        temp = result.getString("GROUPE");
        if(temp != null)
          jTextField8.setText(temp);
        else
          jTextField8.setText("");
      }
      else {
        // No row for the login shows message 9 and leaves the fields empty.
        JOptionPane.showMessageDialog(this, (String) vectorStringInterface.elementAt(9), (String) vectorStringInterface.elementAt(0), JOptionPane.ERROR_MESSAGE);
        return ;
      }
    }
    catch(SQLException ex) {
      // SQL errors are only reported on the console; the fields keep whatever was filled before
      // the failing read.
      System.err.println("==> SQLException: ");
      if (ex != null) {
        System.out.println("Message: " + ex.getMessage());
        System.out.println("SQLState: " + ex.getSQLState());
        System.out.println("ErrorCode: " + ex.getErrorCode());
        ex.getNextException(); // For drivers that support chained exceptions
        return ;
      }
    }
  }

  /**
   * OK and Quitter both just close the dialog; the choice itself is kept by the mouse-release
   * handlers.
   */
  private void jButton4_actionPerformed(ActionEvent e) {
    dispose();
  }

  private void jButton3_actionPerformed(ActionEvent e) {
    dispose();
  }

  /**
   * Unlocks all seven fields and swaps which of Modifier and Enregistrer is active, so only one of
   * them can be used at a time.
   */
  private void jButton5_actionPerformed(ActionEvent e) {
    jTextField2.setEditable(true);
    jTextField3.setEditable(true);
    jTextField4.setEditable(true);
    jTextField5.setEditable(true);
    jTextField6.setEditable(true);
    jTextField7.setEditable(true);
    jTextField8.setEditable(true);
    jButton5.setEnabled(false);
    jButton6.setEnabled(true);
  }

    private void jButton6_actionPerformed(ActionEvent e) {
    // With no login nothing is validated or sent.
    if(loginUser != null) {
      String sRequete = new String();
      sRequete += "UPDATE TABLE_ELEVES_AUTO SET ";
      String temp = jTextField2.getText();
      // Fields are checked in form order and the first failure shows its own message and returns,
      // so nothing is sent and the fields stay editable.
      if((temp.length() == 0) || (temp.length() > 50)) {
        JOptionPane.showMessageDialog(this, (String) vectorStringInterface.elementAt(1), (String) vectorStringInterface.elementAt(0), JOptionPane.ERROR_MESSAGE);
        return;
      }
      sRequete += "NOM = '" + echapperSql(temp) + "', ";
      temp = jTextField3.getText();
      if((temp.length() == 0) || (temp.length() > 50)) {
        JOptionPane.showMessageDialog(this, (String) vectorStringInterface.elementAt(2), (String) vectorStringInterface.elementAt(0), JOptionPane.ERROR_MESSAGE);
        return;
      }
      sRequete += "PRENOM = '" + echapperSql(temp) + "', ";
      temp = jTextField4.getText();
      // An empty mail sets the column to NULL; the length test between the two branches runs
      // either way, but an empty value always passes it.
      if(temp.length() == 0)
        sRequete += "MAIL = NULL, ";
      if(temp.length() > 50) {
        JOptionPane.showMessageDialog(this, (String) vectorStringInterface.elementAt(3), (String) vectorStringInterface.elementAt(0), JOptionPane.ERROR_MESSAGE);
        return;
      }
      if(temp.length() != 0)
        sRequete += "MAIL = '" + echapperSql(temp) + "', ";
      temp = jTextField5.getText();
      // An empty date clears the column; otherwise it must pass verifValidDate before being
      // reordered to AAAA/MM/JJ for storage.
      if(temp.equals(""))
        sRequete += "DATE_NAISSANCE = NULL, ";
      else {
        if(!verifValidDate(temp)) {
          JOptionPane.showMessageDialog(this, (String) vectorStringInterface.elementAt(4), (String) vectorStringInterface.elementAt(0), JOptionPane.ERROR_MESSAGE);
          return;
        }
        temp = jjmmaaaaToaaaammjj(temp);
        sRequete += "DATE_NAISSANCE = '" + echapperSql(temp) + "', ";
      }
      temp = jTextField6.getText();
      if(temp.length() == 0)
        sRequete += "ETABLISSEMENT = NULL, ";
      // The establishment allows up to 100 characters, while class and group are limited to 20 and
      // name, first name and mail to 50.
      if(temp.length() > 100) {
        JOptionPane.showMessageDialog(this, (String) vectorStringInterface.elementAt(5), (String) vectorStringInterface.elementAt(0), JOptionPane.ERROR_MESSAGE);
        return;
      }
      if(temp.length() != 0)
        sRequete += "ETABLISSEMENT = '" + echapperSql(temp) + "', ";
      temp = jTextField7.getText();
      if(temp.length() == 0)
        sRequete += "CLASSE = NULL, ";
      if(temp.length() > 20) {
        JOptionPane.showMessageDialog(this, (String) vectorStringInterface.elementAt(6), (String) vectorStringInterface.elementAt(0), JOptionPane.ERROR_MESSAGE);
        return;
      }
      if(temp.length() != 0)
        sRequete += "CLASSE = '" + echapperSql(temp) + "', ";
      temp = jTextField8.getText();
      // GROUPE is the last assignment, so its clause ends with a space and no comma before the
      // WHERE.
      if(temp.length() == 0)
        sRequete += "GROUPE = NULL ";
      if(temp.length() > 20) {
        JOptionPane.showMessageDialog(this, (String) vectorStringInterface.elementAt(7), (String) vectorStringInterface.elementAt(0), JOptionPane.ERROR_MESSAGE);
        return;
      }
      if(temp.length() != 0)
        sRequete += "GROUPE = '" + echapperSql(temp) + "' ";
      // For login bob, name Dupont, first name Ana, every other field empty, the query ends up as
      // UPDATE TABLE_ELEVES_AUTO SET NOM = 'Dupont', PRENOM = 'Ana', MAIL = NULL, DATE_NAISSANCE =
      // NULL, ETABLISSEMENT = NULL, CLASSE = NULL, GROUPE = NULL WHERE LOGIN = 'bob';
      sRequete += "WHERE LOGIN = '" + echapperSql(loginUser) + "';";

      ResultSet result = dataBasePepite.poserRequete(sRequete);
      // A null result is treated as a failed save: message 8 appears under title 10 and the fields
      // stay editable so the user can retry.
      if (result == null) {
        JOptionPane.showMessageDialog(this, (String) vectorStringInterface.elementAt(8), (String) vectorStringInterface.elementAt(10), JOptionPane.ERROR_MESSAGE);
        return;
      }
      // After a save the form returns to its read-only state, with Modifier active again.
      jTextField2.setEditable(false);
      jTextField3.setEditable(false);
      jTextField4.setEditable(false);
      jTextField5.setEditable(false);
      jTextField6.setEditable(false);
      jTextField7.setEditable(false);
      jTextField8.setEditable(false);
      jButton5.setEnabled(true);
      jButton6.setEnabled(false);
    }
  }
  // Permet d'internationaliser le dialogue
  public boolean setLanguage(String language) {
    // Returns true when the texts were applied and false when the language file could not be used,
    // in which case French has been applied instead.
    String stemp = null;
    //Francais => language par défaut
    if(language.equals("Francais")) {
      this.setTitle("Faire Evaluer Un Test");
      jLabel6.setText("2ème Etape : Informations Complémentaires");
      jLabel15.setText("Format JJ/MM/AAAA");
      jLabel11.setText("Groupe");
      jLabel10.setText("Classe");
      jLabel9.setText("Etablissement");
      jLabel8.setText("Date De Naissance");
      jLabel7.setText("Mèl");
      jLabel4.setText("Nom");
      jLabel5.setText("Prénom");
      jButton3.setText("Quitter");
      jButton4.setText("OK");
      jButton5.setText("Modifier");
      jButton6.setText("Enregistrer");
      vectorStringInterface.removeAllElements();
      vectorStringInterface.add("Saisie Invalide");
      vectorStringInterface.add("Le champ Nom est trop long ou n'est pas rempli");
      vectorStringInterface.add("Le champ Prénom est trop long ou n'est pas rempli");
      vectorStringInterface.add("Le champ Mèl est trop long");
      vectorStringInterface.add("Le format de la Date n'est pas correct");
      vectorStringInterface.add("Le champ Etablissement est trop long");
      vectorStringInterface.add("Le champ Classe est trop long");
      vectorStringInterface.add("Le champ Groupe est trop long");
      vectorStringInterface.add("Erreur de communication avec le serveur");
      vectorStringInterface.add("Utilisateur Inconnu");
      vectorStringInterface.add("Erreur");
      return true;
    }
    // else on parse le fichier de langue pour initialiser correctement les labels
    else {
      try {
	// The file is looked up relative to the working directory, in a Languages folder, named after
	// the language with a .lg extension.
	FileInputStream fileInputStream = new FileInputStream("Languages//" + language + ".lg");
	BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
	// Skips lines until the exact header [EnvoieTestEtape2]; reaching the end of the file first
	// throws EOFException, which the IOException handler catches.
	do {
	  if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
	} while(!stemp.equals("[EnvoieTestEtape2]"));
	// The 14 lines after the header are read in a fixed order: title, step heading, date hint,
	// Groupe, Classe, Etablissement, Date, Mèl, Nom, Prénom, then the Quitter, OK, Modifier and
	// Enregistrer buttons.
	stemp = languageToLoad.readLine();
	this.setTitle(stemp);
	stemp = languageToLoad.readLine();
	jLabel6.setText(stemp);
	stemp = languageToLoad.readLine();
	jLabel15.setText(stemp);
	stemp = languageToLoad.readLine();
	jLabel11.setText(stemp);
	stemp = languageToLoad.readLine();
	jLabel10.setText(stemp);
	stemp = languageToLoad.readLine();
	jLabel9.setText(stemp);
	stemp = languageToLoad.readLine();
	jLabel8.setText(stemp);
	stemp = languageToLoad.readLine();
	jLabel7.setText(stemp);
	stemp = languageToLoad.readLine();
	jLabel4.setText(stemp);
	stemp = languageToLoad.readLine();
	jLabel5.setText(stemp);
	stemp = languageToLoad.readLine();
	jButton3.setText(stemp);
	stemp = languageToLoad.readLine();
	jButton4.setText(stemp);
	stemp = languageToLoad.readLine();
	jButton5.setText(stemp);
	stemp = languageToLoad.readLine();
	jButton6.setText(stemp);
	// The next 11 lines replace the message table in index order 0 to 10; if the file ends early
	// the missing reads return null and those nulls are stored as they are.
	vectorStringInterface.removeAllElements();
	stemp = languageToLoad.readLine();
	vectorStringInterface.add(stemp);
	stemp = languageToLoad.readLine();
	vectorStringInterface.add(stemp);
	stemp = languageToLoad.readLine();
	vectorStringInterface.add(stemp);
	stemp = languageToLoad.readLine();
	vectorStringInterface.add(stemp);
	stemp = languageToLoad.readLine();
	vectorStringInterface.add(stemp);
	stemp = languageToLoad.readLine();
	vectorStringInterface.add(stemp);
	stemp = languageToLoad.readLine();
	vectorStringInterface.add(stemp);
	stemp = languageToLoad.readLine();
	vectorStringInterface.add(stemp);
	stemp = languageToLoad.readLine();
	vectorStringInterface.add(stemp);
	stemp = languageToLoad.readLine();
	vectorStringInterface.add(stemp);
	stemp = languageToLoad.readLine();
	vectorStringInterface.add(stemp);
	return true;
      }
      // en cas d'échec, celà initialise le français ( comme le choix par défaut)
      catch(IOException e1) {
	// Any read failure, including a missing file, falls back to the built-in French texts.
	setLanguage("Francais");
	return false;
      }
    }
  }

  // Methode qui retourne le bouton sur lequel a cliqué l'utilisateur
  public String getSelectedOption()
  {
    // Reports "Annuler" for Quitter, "Ok" for OK, or null if neither was released with the mouse.
    return selectedOption;
  }
}
