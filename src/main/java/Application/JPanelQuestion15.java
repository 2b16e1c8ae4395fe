/*
 * Builds one fixed-layout question screen: a statement, a figure, a recall box and a tab pane
 * holding three part panels. The selected tab is the main shared state. It sets which tab title is
 * white, and whether the recall box is shown, which happens only on the third tab. Showing the box
 * copies the results of parts 1 and 2 into its labels. Saving, loading, resetting and language
 * changes are passed to the three part panels in tab order, and this panel also translates its own
 * texts from sections of a language file.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Every child is placed with setBounds on a null layout, so moving or resizing anything means
 * editing these rectangles by hand.
 */
public class JPanelQuestion15 extends JPanel {
  private JTabbedPane jTabbedPane1 = new JTabbedPane();
  private JPanelQuestion15Par1 jPanelQuestion15Par1 = new JPanelQuestion15Par1();
  private JPanelQuestion15Par2 jPanelQuestion15Par2 = new JPanelQuestion15Par2();
  private JPanelQuestion15Par3 jPanelQuestion15Par3 = new JPanelQuestion15Par3();
  private ImageIcon imageIconFigure = new ImageIcon("Images//q15fig.gif");
  private JLabel jLabel5 = new JLabel(JFrameTest.imageIconFondQuestion);
  /**
   * Field initializers run in textual order, so imageIconFigure must stay declared above this
   * line; otherwise the drawable panel would receive null.
   */
  private JPanelDrawable jPanelDrawable1 = new JPanelDrawable(imageIconFigure);
  private JPanel jPanel1 = new JPanel();
  private JPanel jPanel2 = new JPanel();
  private JPanel jPanel3 = new JPanel();
  private JPanel jPanel4 = new JPanel();
  private JLabel jLabel1 = new JLabel();
  private JLabel jLabel7 = new JLabel();
  private JTextArea jTextArea1 = new JTextArea();

  /**
   * Any exception from jbInit is printed and swallowed, so the panel is still created even if it
   * is only partly built.
   */
  public JPanelQuestion15() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * The tabs are added in the order part 1, part 2, part 3. Other methods depend on that order:
   * the casts in jPanel1_componentShown and the fixed bound of 2 in next, last and printQuestion.
   */
  private void jbInit() throws Exception {
    this.setLayout(null);
    this.setSize(new Dimension(690, 440));
    jTabbedPane1.setBounds(new Rectangle(0, 85, 700, 365));
    jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 12));
    jTabbedPane1.setForeground(new Color(0, 0, 132));
    // Every change of the selected tab updates the tab colours and the visibility of the recall
    // box.
    jTabbedPane1.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jTabbedPane1_stateChanged(e);
      }
    });
    jLabel5.setBounds(new Rectangle(25, 15, 420, 55));
    jLabel5.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel5.setVerticalAlignment(SwingConstants.TOP);
    jPanelDrawable1.setBounds(new Rectangle(0, 10, 200, 180));
    jPanelDrawable1.setOpaque(true);
    jPanelDrawable1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanel1.setBounds(new Rectangle(0, 195, 200, 200));
    jPanel1.setLayout(null);
    jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Vos r\u00E9sultats pr\u00E9c\u00E9dents",TitledBorder.LEFT,TitledBorder.DEFAULT_POSITION,new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15),new Color(0,0,132)));
    // componentShown fires when the tab listener turns jPanel1 from hidden to visible, so the
    // recalled answers are refreshed each time the third tab is opened.
    jPanel1.addComponentListener(new ComponentAdapter() {
      public void componentShown(ComponentEvent e) {
        jPanel1_componentShown(e);
      }
    });
    jPanel2.setBounds(new Rectangle(10, 20, 180, 80));
    jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Aire de ABC",TitledBorder.LEFT,TitledBorder.DEFAULT_POSITION,new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15),new Color(0,0,132)));
    jPanel2.setLayout(null);
    jPanel3.setBounds(new Rectangle(10, 105, 180, 80));
    jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Aire de BDEF",TitledBorder.LEFT,TitledBorder.DEFAULT_POSITION,new Font("Times New Roman", Font.BOLD | Font.ITALIC, 15),new Color(0,0,132)));
    jPanel3.setLayout(null);
    jPanel4.setBounds(new Rectangle(475, 5, 200, 415));
    jPanel4.setLayout(null);
    jPanel4.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    jLabel1.setBounds(new Rectangle(10, 30, 160,30));
    jLabel1.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 14));
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel7.setBounds(new Rectangle(5, 30, 170,30));
    jLabel7.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 14));
    jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
    jTextArea1.setBounds(new Rectangle(85, 20, 360,50));
    jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    jTextArea1.setOpaque(false);
    jTextArea1.setEditable(false);
    jTabbedPane1.addTab("1\u00E8re Partie", jPanelQuestion15Par1);
    jTabbedPane1.addTab("2\u00E8me Partie", jPanelQuestion15Par2);
    jTabbedPane1.addTab("3\u00E8me Partie", jPanelQuestion15Par3);
    jPanel3.add(jLabel7, null);
    jPanel1.add(jPanel3, null);
    jPanel2.add(jLabel1, null);
    jPanel1.add(jPanel2, null);
    jPanel4.add(jPanel1, null);
    jPanel4.add(jPanelDrawable1, null);
    this.add(jTextArea1, null);
    this.add(jPanel4, null);
    this.add(jLabel5, null);
    this.add(jTabbedPane1, null);
    // French defaults are set first; the setLanguage call at the end replaces them when another
    // language is configured.
    jTextArea1.setText("ABC est un triangle rectangle en B.\nBDEF est un rectangle\nAB = 10, CD = 1, BF = 2, BC = x");
    ((TitledBorder)jPanel1.getBorder()).setTitle("Vos r\u00E9sultats pr\u00E9c\u00E9dents :");
    ((TitledBorder)jPanel3.getBorder()).setTitle("Aire de BDEF");
    ((TitledBorder)jPanel2.getBorder()).setTitle("Aire de ABC");
    jTabbedPane1.setTitleAt(0,"1\u00E8re partie");
    jTabbedPane1.setTitleAt(1,"2\u00E8me partie");
    jTabbedPane1.setTitleAt(2,"3\u00E8me partie"); 
    setLanguage(PepiteConfig.getLangue());       
  }

  /**
   * Réinitialise les réponses à cette question
   */
  public void reset(){
  	// Clears the answers in all three parts and the two recall labels, so the recall box shows
  	// nothing until it is refreshed again.
  	this.jPanelQuestion15Par1.reset();
    this.jPanelQuestion15Par2.reset();
    this.jPanelQuestion15Par3.reset();
    this.jLabel1.setText("");
    this.jLabel7.setText("");
    this.jPanelDrawable1.reset();
  }

  /**
   * All titles are first reset to dark blue, and then only the selected one is painted white, so
   * exactly one tab stands out.
   */
  private void jTabbedPane1_stateChanged(ChangeEvent e) {
    int i;    
    int selectedIndex = jTabbedPane1.getSelectedIndex();
    for(i=0;i<jTabbedPane1.getTabCount();i++){
    	jTabbedPane1.setForegroundAt(i,new Color(0,0,132));
    }
    jTabbedPane1.setForegroundAt(selectedIndex,Color.WHITE);
    // For example, selecting index 2 shows the recall box, while index 0 or 1 hides it.
    if(jTabbedPane1.getSelectedComponent()==this.jPanelQuestion15Par3){
      jPanel1.setVisible(true);
    }else{
      jPanel1.setVisible(false);
    }
  }
  /**
   * Affiche les résultats précédents
   */
  private void jPanel1_componentShown(ComponentEvent e) {
    String result;    
    
    // Index 0 holds the part 1 panel because of the order in which tabs were added in jbInit; a
    // null result is shown as an empty label.
    result = ((JPanelQuestion15Par1)jTabbedPane1.getComponentAt(0)).getResultat();
  	if(result==null){this.jLabel1.setText("");
  	}else{this.jLabel1.setText(result);}

    result = ((JPanelQuestion15Par2)jTabbedPane1.getComponentAt(1)).getResultat();
  	if(result==null){this.jLabel7.setText("");
  	}else{this.jLabel7.setText(result);}
    
  }
  /**
   * Renvoie la chaine correspondant aux réponses de l'élève pour cette question
   * @return la chaine des réponses au format de sauvegarde
   */
  public String getResult(){
    // The parts are concatenated in order. Part 1 writes "[E15P1]", its result line, its
    // calculation text and a blank line, and loadTest expects that same sequence of markers.
    String result = new String();
    
    result+=jPanelQuestion15Par1.getResult();
    result+=jPanelQuestion15Par2.getResult();
    result+=jPanelQuestion15Par3.getResult();
    
    return result;
  }
  
  /**
   * Charge un test existant
   * @param filePath le nom du fichier (avec le chemin d'accès complet) depuis lequel il faut charger le test
   * @return true si le fichier a correctement été lu, false sinon.
   */
  public boolean loadTest(String filePath){
    // Each part opens the file on its own and looks for its own marker. Because |= does not
    // short-circuit, all three loads are attempted even after one fails, and true is returned only
    // if all three succeed.
    boolean Erreur = false;
    
    Erreur |= !jPanelQuestion15Par1.loadTest(filePath);
    Erreur |= !jPanelQuestion15Par2.loadTest(filePath);
    Erreur |= !jPanelQuestion15Par3.loadTest(filePath);
    // Le rappel des resultats des parties 1 et 2 suit les reponses chargees
    jPanel1_componentShown(null);
    
    return !Erreur;
  }
  
  /**
   * Charge le fichier de langue
   * @param language - nom du fichier de langue à charger (format 'Languages//'+nom+'.lg');
   * @return true si le fichier a correctement été lu, false sinon.
   */
  public boolean setLanguage(String language){
    int i;
    String stemp;

    // The expected file layout has three statement lines after "[E15]", then the titles for ABC,
    // BDEF and the recall box. Later comes "[Communs]", where 13 lines are skipped and the next
    // three lines are the tab titles.
    if(!language.equals("Francais")){
    	try{
    	    FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
    	    BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
    	    // Skips lines up to the "[E15]" marker; if the file has no such marker, the end of
    	    // file throws an EOFException, which restores the French texts.
    	    do{
    	      if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
    	    }while(!stemp.equals("[E15]"));

    	    stemp = languageToLoad.readLine()+"\n";
    	    stemp += languageToLoad.readLine()+"\n";
    	    stemp += languageToLoad.readLine();
            jTextArea1.setText(stemp);
            
    	    stemp = languageToLoad.readLine();
        	((TitledBorder)jPanel2.getBorder()).setTitle(stemp);

    	    stemp = languageToLoad.readLine();
        	((TitledBorder)jPanel3.getBorder()).setTitle(stemp);

    	    stemp = languageToLoad.readLine();
        	((TitledBorder)jPanel1.getBorder()).setTitle(stemp);   

    	      do{
    	        if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
    	      }while(!stemp.equals("[Communs]"));
    	      
    	      // Saute les lignes communes qui ne concernent pas ce panneau
    	      for(i=0;i<13;i++){
    	        stemp = languageToLoad.readLine();
    	      }
    	        
    	      stemp = languageToLoad.readLine();
    	        jTabbedPane1.setTitleAt(0,stemp);
    	        
    	      stemp = languageToLoad.readLine();
    	        jTabbedPane1.setTitleAt(1,stemp);
    	        
    	      stemp = languageToLoad.readLine();
    	        jTabbedPane1.setTitleAt(2,stemp);

    	}catch(IOException e){
    	    // FileNotFoundException is an IOException, so a missing file also ends up here. The
    	    // recursive call restores the French texts here and in the parts, and then false is
    	    // returned without going on to the part updates below.
    	    setLanguage("Francais");
    	    return false;
    	}
    }else{
      jTextArea1.setText("ABC est un triangle rectangle en B.\nBDEF est un rectangle\nAB = 10, CD = 1, BF = 2, BC = x");
      ((TitledBorder)jPanel1.getBorder()).setTitle("Vos r\u00E9sultats pr\u00E9c\u00E9dents :");
      ((TitledBorder)jPanel3.getBorder()).setTitle("Aire de BDEF");
      ((TitledBorder)jPanel2.getBorder()).setTitle("Aire de ABC");
      jTabbedPane1.setTitleAt(0,"1\u00E8re partie");
      jTabbedPane1.setTitleAt(1,"2\u00E8me partie");
      jTabbedPane1.setTitleAt(2,"3\u00E8me partie");        
    }
    
    //Mise à jour des autres composants du panel
    if(!jPanelQuestion15Par1.setLanguage(language))return false;
    if(!jPanelQuestion15Par2.setLanguage(language))return false;
    if(!jPanelQuestion15Par3.setLanguage(language))return false;     
    
    return true;
  }
    
  /**
   * Moves to the next tab and returns true; on the third tab (index 2) the selection stays
   * unchanged and false is returned.
   */
  public boolean next(){    
  	int selectedTabIndex = jTabbedPane1.getSelectedIndex();
  	if(selectedTabIndex<2){
  		jTabbedPane1.setSelectedIndex(selectedTabIndex+1);
  		return true;
  	}
    return false;
  }
  
  /**
   * Selecting tab 2 fires the tab listener, which shows the recall box.
   */
  public void last(){    
  	jTabbedPane1.setSelectedIndex(2);
  }
  
  /**
   * Mirrors next: it returns false on the first tab without changing the selection.
   */
  public boolean back(){  
  	int selectedTabIndex = jTabbedPane1.getSelectedIndex();
  	if(selectedTabIndex>0){
  		jTabbedPane1.setSelectedIndex(selectedTabIndex-1);
  		return true;
  	}
    return false;
  }
  
   /**
   * Imprime une des trois parties de la feuille de réponses
   * @param g l'objet graphique sur lequel il faut imprimer les réponses
   * @param indexQuestion l'entier correspondant à la partie de la question,
   * l'indice se base sur celui des onglets. Au-delà de 2, rien n'est imprimé.
   */
  public void printQuestion(Graphics2D g,int indexQuestion){ 	
  	// The requested tab is selected only for the paint, which fires the tab listener and sets the
  	// visibility of the recall box. The recall labels are refreshed explicitly before printAll,
  	// and then the previous tab is selected again.
  	if(indexQuestion>2)return;
  	int selectedIndex = jTabbedPane1.getSelectedIndex();  	
  	jTabbedPane1.setSelectedIndex(indexQuestion);
  	jPanel1_componentShown(null);
  	printAll(g);
  	jTabbedPane1.setSelectedIndex(selectedIndex);
  }
}
