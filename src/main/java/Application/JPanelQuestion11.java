/*
 * Builds the screen for one exercise about a calculation program. At the top are a background
 * image, a text area listing three steps, and the labels x, x + 4 and -7(x + 4) placed beside
 * those steps; below them is a two-tab pane holding the two part panels. The tab listener
 * recolours the tab titles and moves the header. It also shows jPanelTermes, which is built around
 * the second part panel, only while the second tab is selected. reset, getResult, loadTest and
 * setLanguage pass through to both parts, while next, back, last and printQuestion change the tab
 * selection, and each change runs the listener again.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JPanelQuestion11 extends JPanel {

  private JTabbedPane jTabbedPane1 = new JTabbedPane();
  private JPanelQuestion11Par1 jPanelQuestion11Par1 = new JPanelQuestion11Par1();
  private JPanelQuestion11Par2 jPanelQuestion11Par2 = new JPanelQuestion11Par2();
  /**
   * Built with the second part panel; it is placed at x 445, over the right side of the screen,
   * and hidden until the second tab is selected.
   */
  private JPanelTermes jPanelTermes = new JPanelTermes(jPanelQuestion11Par2);

  private JLabel jLabel5 = new JLabel(JFrameTest.imageIconFondQuestion);
  private JTextArea jTextArea1 = new JTextArea();

  private JLabel jLabel1 = new JLabel();
  private JLabel jLabel2 = new JLabel();
  private JLabel jLabel3 = new JLabel();

  public JPanelQuestion11() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {

    this.setLayout(null);
    this.setSize(new Dimension(690,440));

    this.setFont(new Font("Comic Sans MS", Font.PLAIN, 11));
    jTabbedPane1.setBounds(new Rectangle(0, 80, 700, 370));
    jTabbedPane1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    jTabbedPane1.setForeground(new Color(0, 0, 132));

    // The listener is registered before any tab exists, so adding the first tab, which selects it,
    // already runs it; the header and label bounds set below are then replaced by the first-tab
    // layout.
    jTabbedPane1.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jTabbedPane1_stateChanged(e);
      }
    });

    jPanelTermes.setBounds(new Rectangle(445, 10, 230, 405));
    jPanelTermes.setVisible(false);

    jLabel5.setBounds(new Rectangle(20, 5, 400, 70));
    jLabel5.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel5.setVerticalAlignment(SwingConstants.TOP);
    jLabel5.setVerticalTextPosition(SwingConstants.TOP);

    jTextArea1.setBounds(new Rectangle(80, 10, 345, 60));
    jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    jTextArea1.setEditable(false);
    jTextArea1.setOpaque(false);

    jLabel1.setText("x");
    jLabel1.setBounds(new Rectangle(365, 27, 15, 15));
    jLabel1.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 15));

    jLabel2.setText("x + 4");
    jLabel2.setBounds(new Rectangle(365, 42, 35, 15));
    jLabel2.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 15));

    jLabel3.setText("-7(x + 4)");
    jLabel3.setBounds(new Rectangle(365, 55, 65, 15));
    jLabel3.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 15));

    jTabbedPane1.addTab("1ère Partie",jPanelQuestion11Par1);
    jTabbedPane1.addTab("2ème Partie", jPanelQuestion11Par2);

    this.add(jLabel3, null);
    this.add(jLabel2, null);
    this.add(jLabel1, null);
    this.add(jTextArea1, null);
    this.add(jPanelTermes);
    this.add(jLabel5, null);
    this.add(jTabbedPane1, null);

    jTextArea1.setText("Exemple d'un programme de calcul :\n"+
                       "Etape 1 : Soit un nombre de départ désigné par x\n"+
                       "Etape 2 : Ajouter 4 à ce nombre\n"+
                       "Etape 3 : Multiplier le résultat par -7\n");
    jTabbedPane1.setTitleAt(0,"1ère partie");
    jTabbedPane1.setTitleAt(1,"2ème partie");

    // Runs last because setLanguage writes into the text area and tab titles, which must already
    // exist.
    setLanguage(PepiteConfig.getLangue());
  }

  public void reset() {
    jPanelQuestion11Par1.reset();
    jPanelQuestion11Par2.reset();
  }

  /**
   * Runs on every selection change: all tab titles go back to dark blue, then the selected one
   * turns white.
   */
  private void jTabbedPane1_stateChanged(ChangeEvent e) {
    int selectedIndex = jTabbedPane1.getSelectedIndex();

    for(int i = 0 ; i < jTabbedPane1.getTabCount() ; i++)
      jTabbedPane1.setForegroundAt(i,new Color(0,0,132));

    jTabbedPane1.setForegroundAt(selectedIndex ,Color.WHITE);

    // On the second tab the header shrinks to 400 pixels wide (x 20 to 420) and the labels move to
    // x 360, so nothing reaches jPanelTermes at x 445; on the first tab the header widens to 600
    // and the labels sit at x 380.
    if(jTabbedPane1.getSelectedComponent() == jPanelQuestion11Par2) {
      jLabel5.setBounds(new Rectangle(20, 5, 400, 70));
      jTextArea1.setBounds(new Rectangle(80, 10, 345, 60));

      jLabel1.setBounds(new Rectangle(360, 27, 15, 15));
      jLabel2.setBounds(new Rectangle(360, 42, 35, 15));
      jLabel3.setBounds(new Rectangle(360, 57, 65, 15));

      jPanelTermes.setVisible(true);
    }
    else {
     jLabel5.setBounds(new Rectangle(35, 5, 600, 70));
      jTextArea1.setBounds(new Rectangle(95, 10, 345, 60));

      jLabel1.setBounds(new Rectangle(380, 27, 15, 15));
      jLabel2.setBounds(new Rectangle(380, 42, 35, 15));
      jLabel3.setBounds(new Rectangle(380, 57, 65, 15));

      jPanelTermes.setVisible(false);
    }
  }

  /**
   * Appends the parts in tab order; each part writes its own section header, such as [E11P1], so
   * loadTest can find each section in the same file.
   */
  public String getResult() {
    String result = new String ();

    result += jPanelQuestion11Par1.getResult();
    result += jPanelQuestion11Par2.getResult();

    return result;
  }

  /**
   * The non-short-circuit |= runs both loads even when the first one fails; the result is true
   * only if both return true.
   */
  public boolean loadTest(String filePath) {
    boolean Erreur = false;
    Erreur |= !jPanelQuestion11Par1.loadTest(filePath);
    Erreur |= !jPanelQuestion11Par2.loadTest(filePath);

    return !Erreur;
  }

  public boolean setLanguage(String language) {
    if (language.equals("Francais")) {
      jTextArea1.setText("Exemple d'un programme de calcul :\n"+
                         "Etape 1 : Soit un nombre de départ désigné par x\n"+
                         "Etape 2 : Ajouter 4 à ce nombre\n"+
                         "Etape 3 : Multiplier le résultat par -7\n");
      jTabbedPane1.setTitleAt(0,"1ère partie");
      jTabbedPane1.setTitleAt(1,"2ème partie");
    }
    else
    {
      try {
        FileInputStream fileInputStream = new FileInputStream("Languages//" + language + ".lg");
        BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
        String stemp;

        // Scans for the [E11] header. If the header is absent, the end of file throws an
        // EOFException, which restores the French texts.
        do {
          if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
        }
        while(!stemp.equals("[E11]"));

        // The four lines after [E11] are joined with newlines into the header text, matching the
        // four lines of the French version.
        stemp = languageToLoad.readLine()+"\n";
        stemp += languageToLoad.readLine()+"\n";
        stemp += languageToLoad.readLine()+"\n";
        stemp += languageToLoad.readLine();

        jTextArea1.setText(stemp);

        // The search goes on forward from [E11], so [Communs] must come after that section in the
        // file.
        do {
          if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
        }
        while(!stemp.equals("[Communs]"));

        // Discards the first 13 lines of [Communs]; the 14th and 15th lines become the two tab
        // titles.
        for (int i = 0 ; i < 13 ; i ++ )
          stemp = languageToLoad.readLine();

        stemp = languageToLoad.readLine();
        jTabbedPane1.setTitleAt(0,stemp);

        stemp = languageToLoad.readLine();
        jTabbedPane1.setTitleAt(1,stemp);
      }
      catch(IOException e1) {
        // The French branch reads no file, so this recursive call ends at once and restores the
        // built-in texts.
        setLanguage("Francais");
        return false;
      }

      // If a part fails to translate, the method returns false before jPanelTermes is updated.
      if(!jPanelQuestion11Par1.setLanguage(language))
        return false;
      if(!jPanelQuestion11Par2.setLanguage(language))
        return false;
    }

    // Reached for French and after a successful file read; jPanelTermes is translated only after
    // both parts succeed.
    if(!jPanelQuestion11Par1.setLanguage(language))
      return false;
    if(!jPanelQuestion11Par2.setLanguage(language))
      return false;
    if(!jPanelTermes.setLanguage(language))
      return false;

    return true;
  }//method setLanguage

  public void last() {
    jTabbedPane1.setSelectedIndex(1);
  }

  /**
   * Only two tabs exist, so from index 0 this moves to 1; on index 1 it returns false because
   * there is no further tab.
   */
  public boolean next() {
    int selectedIndex = jTabbedPane1.getSelectedIndex();
    if(selectedIndex < 1){
      jTabbedPane1.setSelectedIndex(selectedIndex + 1);
      return true;
    }
    return false;
  }

  /**
   * Mirrors next: returns false when already on the first tab.
   */
  public boolean back() {
    int selectedIndex = jTabbedPane1.getSelectedIndex();
    if(selectedIndex > 0){
      jTabbedPane1.setSelectedIndex(selectedIndex - 1);
      return true;
    }
    return false;
  }

  /**
   * indexQuestion 0 or 1 prints that tab, and larger values print nothing. The selection is
   * switched, the whole panel is painted into g, then the selection is restored; each switch runs
   * the tab listener, so the header layout matches the printed tab.
   */
  public void printQuestion(Graphics2D g, int indexQuestion){

    if(indexQuestion > 1)
      return;

    int selectedIndex =  jTabbedPane1.getSelectedIndex();
    jTabbedPane1.setSelectedIndex(indexQuestion);

    printAll(g);

    jTabbedPane1.setSelectedIndex(selectedIndex);
  }//method printQuestion

}//class JPanelQuestion11
