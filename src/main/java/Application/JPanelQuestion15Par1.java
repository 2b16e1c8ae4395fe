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

public class JPanelQuestion15Par1 extends JPanel {
  private JPanel jPanel1 = new JPanel();
  private JPanel jPanel2 = new JPanel();
  private JScrollPane jScrollPane1 = new JScrollPane();
  private JTextAreaPepite jTextAreaPepite1 = new JTextAreaPepite();  
  private JLabel jLabel3 = new JLabel();
  private JTextFieldPepite jTextFieldPepite1 = new JTextFieldPepite();
  private JLabel jLabel4 = new JLabel();
  private JTextArea jTextArea1 = new JTextArea();

  public JPanelQuestion15Par1() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setLayout(null);
    this.setSize(new Dimension(690, 440));
    jPanel1.setBounds(new Rectangle(25, 85, 420, 95));
    jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Calculs",TitledBorder.LEFT,TitledBorder.DEFAULT_POSITION,new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15),new Color(0,0,132)));
    jPanel1.setLayout(null);
    jPanel2.setBounds(new Rectangle(25, 200, 420, 60));
    jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"R\u00E9sultat",TitledBorder.LEFT,TitledBorder.DEFAULT_POSITION,new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15),new Color(0,0,132)));
    jPanel2.setLayout(null);
    jScrollPane1.setBounds(new Rectangle(5, 20, 410, 70));
    jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    jLabel3.setBounds(new Rectangle(10, 25, 80, 20));
    jTextFieldPepite1.setBounds(new Rectangle(95, 25, 320, 25));
    jTextFieldPepite1.setToolTipText("Tapez ici le r\u00E9sultat");
    jLabel4.setBounds(new Rectangle(25, 40, 420, 25));
    jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
    jLabel4.setVerticalAlignment(SwingConstants.TOP);
    jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
    jTextArea1.setBounds(new Rectangle(85, 45, 360, 20));
    jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    jTextArea1.setEditable(false);
    jTextArea1.setOpaque(false);
    this.add(jTextArea1, null);
    this.add(jLabel4, null);
    this.add(jPanel2, null);
    jScrollPane1.getViewport().add(jTextAreaPepite1, null);
    jPanel1.add(jScrollPane1, null);
    this.add(jPanel1, null);
    jPanel2.add(jTextFieldPepite1, null);
    jPanel2.add(jLabel3, null);
    jTextArea1.setText("Exprimez l'aire du triangle ABC en fonction de x.");
    jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
    jLabel3.setText("Aire de ABC :");
    jTextFieldPepite1.setToolTipText("Tapez ici le r\u00E9sultat");
    ((TitledBorder)jPanel1.getBorder()).setTitle("Calculs");    
    ((TitledBorder)jPanel2.getBorder()).setTitle("R\u00E9sultat");
    setLanguage(PepiteConfig.getLangue());
  }
  
  /**
   * Réinitialise les réponses à cette question
   */
  public void reset(){
  	jTextAreaPepite1.setText("");
    jTextFieldPepite1.setText("");
  }
  
  /**
   * 
   * @return la valeur du jTextField de cette partie
   */
  public String getResultat(){    
    return jTextFieldPepite1.getText();
  }
  
  /**
   * Renvoie la chaine correspondant aux réponses de l'élève pour cette partie de la question
   * @return la chaine des réponses au format de sauvegarde
   */
  public String getResult(){    
    String result = new String();
    
    // The marker line is what loadTest searches for; the text field is saved on one line, then the
    // calculations, then an empty line ending the block.
    result+="[E15P1]\n";
   
    result+=jTextFieldPepite1.getText()+"\n";
    result+=jTextAreaPepite1.getText()+"\n\n";
    
    return result;
  }
  
  /**
   * Charge un test existant
   * @param filePath le nom du fichier (avec le chemin d'accès complet) depuis lequel il faut charger le test
   * @return true si le fichier a correctement été lu, false sinon.
   */
  public boolean loadTest(String filePath){
    String temp = new String();
    String temp2 = new String();
    try{
      File fichier = new File(filePath);
      FileInputStream fileInputStream = new FileInputStream(fichier);
      BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
      String questionToLoad = new String();
      // Scans for the "[E15P1]" marker; without it the end of file throws an EOFException and
      // false is returned.
      while(!questionToLoad.equals("[E15P1]")){
        if((questionToLoad=testToLoad.readLine()) == null) throw new EOFException();
      }
      
      temp=testToLoad.readLine();
      jTextFieldPepite1.setText(temp);

      // The lines up to the next section marker, "[E15P2]", or the end of file are joined with
      // "\n"; the empty lines that end the block are dropped.
      temp="";
      temp2=testToLoad.readLine();
      while(temp2 != null && !temp2.equals("[E15P2]")){
        temp+=temp2+"\n";
        temp2=testToLoad.readLine();
      }
      while(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
      jTextAreaPepite1.setText(temp);
      
    }catch(IOException e){
      return false;
    }
    return true;
  }
  
  /**
   * Charge le fichier de langue
   * @param language - nom du fichier de langue à charger (format 'Languages//'+nom+'.lg');
   * @return true si le fichier a correctement été lu, false sinon.
   */
  public boolean setLanguage(String language){
    int i;
    String stemp;

    // French texts are built in; any other name is read from "Languages//" plus the name plus
    // ".lg".
    if(language.equals("Francais")){
      jTextArea1.setText("Exprimez l'aire du triangle ABC en fonction de x.");
      jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
      jLabel3.setText("Aire de ABC :");
      jTextFieldPepite1.setToolTipText("Tapez ici le r\u00E9sultat");
      ((TitledBorder)jPanel1.getBorder()).setTitle("Calculs");    
      ((TitledBorder)jPanel2.getBorder()).setTitle("R\u00E9sultat");
      return true;
    }else{

      try {  
      	FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
        BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
        // A missing "[E15P1]" section ends in an EOFException and the French fallback.
        do{
          if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
        }while(!stemp.equals("[E15P1]"));
        
        // The section holds the statement line and then the result label, in that order.
        stemp = languageToLoad.readLine();
        jTextArea1.setText(stemp);
        
        stemp = languageToLoad.readLine();
        jLabel3.setText(stemp);

        do{
          if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
        }while(!stemp.equals("[Communs]"));
       
        // Saute les lignes communes qui ne concernent pas ce panneau
        for(i=0;i<7;i++){
          stemp = languageToLoad.readLine();
        }  
        
        stemp = languageToLoad.readLine();
        jTextFieldPepite1.setToolTipText(stemp);
        
        stemp = languageToLoad.readLine();
        jTextAreaPepite1.setToolTipText(stemp);
        
        stemp = languageToLoad.readLine();
        ((TitledBorder)jPanel1.getBorder()).setTitle(stemp);
        
        stemp = languageToLoad.readLine();
        ((TitledBorder)jPanel2.getBorder()).setTitle(stemp);        
  
      } catch (IOException e1) {
        // On a read error the French texts are restored so no label keeps partial text, and false
        // is returned.
        setLanguage("Francais");
        return false;
      }
    }
    return true;
  }
}
