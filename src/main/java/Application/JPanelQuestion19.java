/*
 * Builds a two-part question page. A header is drawn over the shared background image, with two
 * framed boxes describing travel time by car and by TGV, each with an equation image, above a
 * tabbed pane that holds the two part panels. reset, getResult, loadTest and setLanguage do this
 * page's own work and then pass the same call to part one and then part two, so part one's output
 * comes before part two's. next, back and last move between the two tabs, the change listener
 * recolours the tab titles, and printQuestion switches tabs for a moment to print one part.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;

public class JPanelQuestion19 extends JPanel {
  /**
   * Tab 0 holds jPanelQuestion19Par1 and tab 1 holds jPanelQuestion19Par2; next, back, last and
   * printQuestion rely on exactly these two indexes.
   */
  private   JTabbedPane jTabbedPane1 = new JTabbedPane();
  private   JPanelQuestion19Par1 jPanelQuestion19Par1 = new JPanelQuestion19Par1();
  private   JPanelQuestion19Par2 jPanelQuestion19Par2 = new JPanelQuestion19Par2();

  private   ImageIcon imageIconEq1=new ImageIcon("Images//q19eq1.gif");
  private   ImageIcon imageIconEq2=new ImageIcon("Images//q19eq2.gif");

  /**
   * The rectangles are drawn after super.paint, so they lie over the background icon, in label
   * coordinates. With the label at (30,5), the first frames the panel area (90,70)-(340,170)
   * around jTextArea4 and jLabel2, and the second frames (390,70)-(640,170) around jTextArea5 and
   * jLabel3.
   */
  private   JLabel jLabel1 = new JLabel(JFrameTest.imageIconFondQuestion){
    public void paint(Graphics g){
      super.paint(g);
      g.setColor(new Color(0,0,132));
      g.drawRect(60,65,250,100);
      g.setColor(new Color(0,0,132));
      g.drawRect(360,65,250,100);
    }
  };
  private   JTextArea jTextArea1 = new JTextArea();
  private   JTextArea jTextArea2 = new JTextArea();
  private   JTextArea jTextArea3 = new JTextArea();
  private   JTextArea jTextArea4 = new JTextArea();
  private   JTextArea jTextArea5 = new JTextArea();
  private   JLabel jLabel2 = new JLabel();
  private   JLabel jLabel3 = new JLabel();
  public JPanelQuestion19() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setLayout(null);
    this.setSize(new Dimension(690, 440));
    jTabbedPane1.setBounds(new Rectangle(0, 195, 700, 255));
    jTabbedPane1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    jTabbedPane1.setForeground(new Color(0, 0, 132));
    jTabbedPane1.addChangeListener(new javax.swing.event.ChangeListener() {

      public void stateChanged(ChangeEvent e) {
        jTabbedPane1_stateChanged(e);
      }
    });
    jLabel1.setBounds(new Rectangle(30, 5, 630, 180));
    jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
    // The label is opaque so it fills its bounds, and the non-opaque text areas placed over it let
    // it show through.
    jLabel1.setOpaque(true);
    jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel1.setVerticalAlignment(SwingConstants.TOP);
    jLabel1.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    jTextArea1.setBounds(new Rectangle(90, 10, 570, 40));
    jTextArea1.setEditable(false);
    jTextArea1.setOpaque(false);
    jTextArea1.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    jTextArea2.setBounds(new Rectangle(90, 50, 105, 20));
    jTextArea2.setEditable(false);
    jTextArea2.setOpaque(false);
    jTextArea2.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    jTextArea3.setBounds(new Rectangle(390, 50, 105, 20));
    jTextArea3.setEditable(false);
    jTextArea3.setOpaque(false);
    jTextArea3.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    jTextArea4.setBounds(new Rectangle(95, 75, 240, 90));
    jTextArea4.setEditable(false);
    jTextArea4.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    jTextArea4.setOpaque(false);
    jTextArea5.setBounds(new Rectangle(395, 75, 240, 90));
    jTextArea5.setEditable(false);
    jTextArea5.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
    jTextArea5.setOpaque(false);
    jLabel2.setBounds(new Rectangle(180, 125, 55, 35));
    jLabel2.setFont(new java.awt.Font("Comic Sans MS", java.awt.Font.PLAIN, 11));
    jLabel2.setIcon(imageIconEq1);
    jLabel3.setBounds(new Rectangle(480, 125, 70, 40));
    jLabel3.setFont(new java.awt.Font("Comic Sans MS", java.awt.Font.PLAIN, 11));
    jLabel3.setIcon(imageIconEq2);
    jTabbedPane1.addTab("1ère Partie", jPanelQuestion19Par1);
    jTabbedPane1.addTab("2ème Partie", jPanelQuestion19Par2);
    // With a null layout, children added earlier are painted on top, so the labels and text areas
    // are added before the background label jLabel1.
    this.add(jLabel3, null);
    this.add(jLabel2, null);
    this.add(jTextArea5, null);
    this.add(jTextArea4, null);
    this.add(jTextArea3, null);
    this.add(jTextArea2, null);
    this.add(jTextArea1, null);
    this.add(jLabel1, null);
    this.add(jTabbedPane1, null);
    jTextArea1.setText("On étudie pour différents moyens de transports le temps t (en heures) d'un parcours\nen fonction de la distance parcourue d (en kilomètres) :\n");
    jTextArea2.setText("Voiture");
    jTextArea3.setText("TGV");
    jTextArea4.setText("Pour une vitesse de 120 km/h sur\nautoroute le temps est donné par :");
    jTextArea5.setText("Pour une vitesse de 240 km/h, comme il\nfaut ajouter le temps du trajet du domicile\nà la gare (1 h), le temps est donné par :");
    jTabbedPane1.setTitleAt(0,"1ère Partie");
    jTabbedPane1.setTitleAt(1,"2ème Partie");
    setLanguage(PepiteConfig.getLangue());
  }

  public void reset(){
    jPanelQuestion19Par1.reset();
    jPanelQuestion19Par2.reset();
  }

  /**
   * Part one's block comes first, then part two's; each part's loadTest reads its own block back
   * from the same file.
   */
  public String getResult(){
    String result=new String();
    result+=jPanelQuestion19Par1.getResult();
    result+=jPanelQuestion19Par2.getResult();
    return result;
  }

  /**
   * Both parts are always asked to load, because |= evaluates its right side even after an error.
   * The result is true only if both succeed. Example: part one fails and part two succeeds, so
   * Erreur becomes true and false is returned, with part two's answers still restored.
   */
  public boolean loadTest(String filePath){
    boolean Erreur=false;
    Erreur|=!jPanelQuestion19Par1.loadTest(filePath);
    Erreur|=!jPanelQuestion19Par2.loadTest(filePath);
    return (!Erreur);
  }

  /**
   * For any language other than French, the "[E19]" section is read in a fixed order: two lines
   * for jTextArea1, two for jTextArea4, three for jTextArea5, then one each for jTextArea2 and
   * jTextArea3.
   */
  public boolean setLanguage(String language){
    String stemp;
    if (!language.equals("Francais")){
      try{
        FileInputStream fileInputStream=new FileInputStream("Languages//"+language+".lg");
        BufferedReader languageToLoad=new BufferedReader(new InputStreamReader(fileInputStream));
        do {
          if((stemp=languageToLoad.readLine()) == null) throw new EOFException();
        } while (!stemp.equals("[E19]"));
        stemp=languageToLoad.readLine()+"\n";
        stemp+=languageToLoad.readLine();
        jTextArea1.setText(stemp);
        stemp=languageToLoad.readLine()+"\n";
        stemp+=languageToLoad.readLine();
        jTextArea4.setText(stemp);
        stemp=languageToLoad.readLine()+"\n";
        stemp+=languageToLoad.readLine()+"\n";
        stemp+=languageToLoad.readLine();
        jTextArea5.setText(stemp);
        stemp=languageToLoad.readLine();
        jTextArea2.setText(stemp);
        stemp=languageToLoad.readLine();
        jTextArea3.setText(stemp);

         // Communs
        do {
          if((stemp=languageToLoad.readLine()) == null) throw new EOFException();
        } while (!stemp.equals("[Communs]"));
        for (int i=0;i<13;i++){
           stemp=languageToLoad.readLine();
         }
        stemp=languageToLoad.readLine();
          jTabbedPane1.setTitleAt(0,stemp);
          stemp=languageToLoad.readLine();
          jTabbedPane1.setTitleAt(1,stemp);
      }catch(java.io.IOException e1){
        // The recursive call resets this page and both parts to French, then false is returned and
        // the requested language never reaches the parts.
        setLanguage("Francais");
        return false;
      }
    } else {
       jTextArea1.setText("On étudie pour différents moyens de transports le temps t (en heures) d'un parcours\nen fonction de la distance parcourue d (en kilomètres) :\n");
       jTextArea2.setText("Voiture");
       jTextArea3.setText("TGV");
       jTextArea4.setText("Pour une vitesse de 120 km/h sur\nautoroute le temps est donné par :");
       jTextArea5.setText("Pour une vitesse de 240 km/h, comme il\nfaut ajouter le temps du trajet du domicile\nà la gare (1 h), le temps est donné par :");
       jTabbedPane1.setTitleAt(0,"1ère Partie");
       jTabbedPane1.setTitleAt(1,"2ème Partie");
      }
      // The parts are updated after this page's own texts. If part one fails, false is returned
      // before part two is asked.
      if (!jPanelQuestion19Par1.setLanguage(language))
        return false;
      if (!jPanelQuestion19Par2.setLanguage(language))
        return false;
    return true;
  }

  public void last() {
    // Jumps straight to the second and last tab.
    jTabbedPane1.setSelectedIndex(1);
  }

  /**
   * Example: on tab 0 it moves to tab 1 and returns true; called again, it returns false because
   * there is no further part on this page.
   */
  public boolean next(){
    int selectedIndex=jTabbedPane1.getSelectedIndex();
    if (selectedIndex<1){
      jTabbedPane1.setSelectedIndex(selectedIndex+1);
      return true;
    }
    return false;

  }

  /**
   * Mirror of next: it moves from tab 1 to tab 0 and returns false when already on the first tab.
   */
  public boolean back(){
    int selectedIndex=jTabbedPane1.getSelectedIndex();
    if (selectedIndex>0){
      jTabbedPane1.setSelectedIndex(selectedIndex-1);
    return true;
    }
    return false;
  }

  private void jTabbedPane1_stateChanged(ChangeEvent e)
  {
    // Every title is reset to dark blue (0,0,132) and then only the selected one is set to white,
    // so exactly one title stands out after each change.
    int selectedIndex=jTabbedPane1.getSelectedIndex();
    for(int i=0;i<jTabbedPane1.getTabCount();i++)
     {
      jTabbedPane1.setForegroundAt(i,new Color(0, 0, 132));
    }
    jTabbedPane1.setForegroundAt(selectedIndex,Color.WHITE);
   }

  /**
   * Only indexes 0 and 1 are printed; larger ones return without drawing. The requested tab is
   * selected so that printAll draws the header plus that part, and then the previous tab is
   * selected again, which also re-runs the recolouring listener.
   */
  public void printQuestion(Graphics2D g,int indexQuestion){
   if (indexQuestion>1) return;
   int selectedIndex=jTabbedPane1.getSelectedIndex();
   jTabbedPane1.setSelectedIndex(indexQuestion);
   printAll(g);
   jTabbedPane1.setSelectedIndex(selectedIndex);
 }

}
