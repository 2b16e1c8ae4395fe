/*
 * Builds a two-tab question screen: a figure in an etched frame, a two-line statement drawn over a
 * shared background icon, and a tab pane that holds the two part panels. reset, getResult,
 * loadTest and setLanguage each forward to both part panels. getResult joins the parts' text
 * blocks in tab order. setLanguage fills this panel's own texts first and then updates each part
 * in turn, returning false at the first part that fails. next, back and last move the tab
 * selection, and a change listener paints the selected tab title white and the others dark blue.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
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
import javax.swing.event.ChangeEvent;

public class JPanelQuestion18 extends JPanel {
  private JTabbedPane jTabbedPane1 = new JTabbedPane();
  private JPanelQuestion18Par1 jPanelQuestion18Par1 = new JPanelQuestion18Par1();
  private JPanelQuestion18Par2 jPanelQuestion18Par2 = new JPanelQuestion18Par2();

  /**
   * The relative path is resolved against the process working directory, not the class path.
   */
  private ImageIcon imageIconFigure = new ImageIcon("Images//q18fig.gif");
  private JPanelDrawable jPanelDrawable1 = new JPanelDrawable(imageIconFigure);
  private JLabel jLabel4 = new JLabel();
  private JTextArea jTextArea1 = new JTextArea();

  public JPanelQuestion18() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // With a null layout, every child's position and size come only from its setBounds call; a
    // child added without bounds would have zero size and stay invisible.
    this.setLayout(null);
    this.setSize(new Dimension(690, 440));
    jTabbedPane1.setBounds(new Rectangle(0, 85, 700, 365));
    jTabbedPane1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    jTabbedPane1.setForeground(new Color(0, 0, 132));
    jTabbedPane1.addChangeListener(new javax.swing.event.ChangeListener() {

      public void stateChanged(ChangeEvent e) {
        jTabbedPane1_stateChanged(e);
      }
    });
    jPanelDrawable1.setBounds(new Rectangle(400, 10, 280, 160));
    jPanelDrawable1.setOpaque(true);
    jPanelDrawable1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jLabel4.setBounds(new Rectangle(25, 25, 355, 40));
    // The icon comes from a static field of JFrameTest, so it is shared with every other panel
    // that uses it.
    jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
    jLabel4.setVerticalAlignment(SwingConstants.TOP);
    jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
    jTextArea1.setBounds(new Rectangle(85, 30, 295, 35));
    jTextArea1.setEditable(false);
    jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    jTextArea1.setOpaque(false);
    jTabbedPane1.addTab("1\u00e8re Partie", jPanelQuestion18Par1);
    jTabbedPane1.addTab("2\u00e8me Partie", jPanelQuestion18Par2);

    // Swing paints children in reverse add order, so the text area added first lies above
    // jLabel4's icon; its setOpaque(false) lets the icon show through.
    this.add(jTextArea1, null);
    this.add(jLabel4, null);
    this.add(jPanelDrawable1, null);
    this.add(jTabbedPane1, null);

    jTextArea1.setText("La droite (AB) est la repr\u00e9sentation graphique d'une\nfonction affine f(x) = ax + b");
    jTabbedPane1.setTitleAt(0, "1\u00e8re Partie");
    jTabbedPane1.setTitleAt(1, "2\u00e8me Partie");
    // Runs after the French defaults above, so a configured language replaces them right away.
    this.setLanguage(PepiteConfig.getLangue());
  }

  public void reset() {
    jPanelQuestion18Par1.reset();
    jPanelQuestion18Par2.reset();
    jPanelDrawable1.reset();
  }

  public String getResult() {
    String result = new String();
    // The order matters: Par1's block must come first, because Par1's loadTest reads its
    // calculation text up to the "[E18P2]" marker.
    result += jPanelQuestion18Par1.getResult();
    result += jPanelQuestion18Par2.getResult();
    return result;
  }

  public boolean loadTest(String filePath) {
    boolean Erreur = false;
    // Both parts are loaded even when the first fails; the result is true only if both succeed.
    Erreur |= !(jPanelQuestion18Par1.loadTest(filePath));
    Erreur |= !(jPanelQuestion18Par2.loadTest(filePath));
    return !Erreur;
  }

  public boolean setLanguage(String language) {
    // "Francais" uses the built-in strings; any other name is read from "Languages//<name>.lg".
    if (!language.equals("Francais")) {
      try {
        FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
        BufferedReader languageToLoad = new BufferedReader(
            new InputStreamReader(fileInputStream));
        String stemp;
        // Skips lines up to the "[E18]" header; reaching end of file throws EOFException, which
        // the IOException handler below catches.
        do {
          if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
        }
        while (!stemp.equals("[E18]"));
        stemp = languageToLoad.readLine()+"\n";
        stemp += languageToLoad.readLine();
        jTextArea1.setText(stemp);

        do {
          if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
        }
        while (!stemp.equals("[Communs]"));
        // Discards the first 13 lines after "[Communs]", so the 14th and 15th lines become the two
        // tab titles.
        for(int i=0;i<13;i++){
          stemp = languageToLoad.readLine();
        }
        stemp = languageToLoad.readLine();
        jTabbedPane1.setTitleAt(0,stemp);
        stemp = languageToLoad.readLine();
        jTabbedPane1.setTitleAt(1,stemp);
      }
      catch (IOException e1) {
        // Any read failure puts back the French texts, including the parts' texts through the
        // recursive call, and reports false.
        this.setLanguage("Francais");
        return false;
      }
    }
    else {
      jTextArea1.setText("La droite (AB) est la repr\u00e9sentation graphique d'une\nfonction affine f(x) = ax + b");
      jTabbedPane1.setTitleAt(0, "1\u00e8re Partie");
      jTabbedPane1.setTitleAt(1, "2\u00e8me Partie");
    }

    // If Par1 fails, Par2 is never updated.
    if(!jPanelQuestion18Par1.setLanguage(language))
      return false;

    if(!jPanelQuestion18Par2.setLanguage(language))
      return false;

    return true;
  }

  public void last() {
    jTabbedPane1.setSelectedIndex(1);
  }

  public boolean next(){
    int selectedIndex = jTabbedPane1.getSelectedIndex();
    // With two tabs, index 0 moves to 1 and returns true; at index 1 it returns false to signal
    // that there is no later tab.
    if(selectedIndex<1){
      jTabbedPane1.setSelectedIndex(selectedIndex+1);
      return true;
    }
    return false;
  }

  public boolean back(){
    int selectedIndex = jTabbedPane1.getSelectedIndex();
    if(selectedIndex>0){
      jTabbedPane1.setSelectedIndex(selectedIndex-1);
      return true;
    }
    return false;
  }

  private void jTabbedPane1_stateChanged(ChangeEvent e) {
    int selectedIndex = jTabbedPane1.getSelectedIndex();
    // Sets every title back to dark blue before making the selected one white, so only one tab
    // stays highlighted.
    for(int i=0;i<jTabbedPane1.getTabCount();i++)
      jTabbedPane1.setForegroundAt(i,new Color(0,0,132));
    jTabbedPane1.setForegroundAt(selectedIndex,Color.WHITE);
  }

  public void printQuestion(Graphics2D g, int indexQuestion) {
    // Only index 0 or 1 names a tab; any larger index returns without drawing.
    if (indexQuestion > 1)
      return;
    int selectedIndex = jTabbedPane1.getSelectedIndex();
    // Selects the tab to print, paints the whole panel into g, and then restores the user's
    // selection; each switch also fires the color listener.
    jTabbedPane1.setSelectedIndex(indexQuestion);
    this.printAll(g);
    jTabbedPane1.setSelectedIndex(selectedIndex);

  }

}
