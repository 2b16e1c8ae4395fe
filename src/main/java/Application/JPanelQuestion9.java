/*
 * Shows question 9 as a fixed-layout panel with a localised instruction text, a decorative label
 * and a tab pane holding one tab per part of the question. Reset, result gathering, test loading
 * and language switching all pass through to the two part panels, first part then second.
 * Navigation and printing work by changing the selected tab. A change listener recolours the tab
 * titles whenever the selection changes.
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JPanelQuestion9 extends JPanel {
    private JTabbedPane jTabbedPane1 = new JTabbedPane();
    private JPanelQuestion9Par1 jPanelQuestion9Par1 = new JPanelQuestion9Par1();
    private JPanelQuestion9Par2 jPanelQuestion9Par2 = new JPanelQuestion9Par2();
    private JLabel jLabel13 = new JLabel();
    private JTextArea jTextArea1 = new JTextArea();

    /**
     * Any exception thrown while building the components is only printed, so the panel can still
     * be returned partly set up.
     */
    public JPanelQuestion9() {
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        // With no layout manager, every child is placed by the absolute bounds set below.
        this.setLayout(null);
        this.setSize(new Dimension(690, 440));
        jTabbedPane1.setBounds(new Rectangle(0, 85, 700, 365));
        jTabbedPane1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jTabbedPane1.setForeground(new Color(0, 0, 132));
        jTabbedPane1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jTabbedPane1_stateChanged(e);
            }
        });
        jLabel13.setBounds(new Rectangle(40, 20, 595, 40));
        jLabel13.setIcon(JFrameTest.imageIconFondQuestion);
        jLabel13.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel13.setVerticalAlignment(SwingConstants.TOP);
        jTextArea1.setBounds(new Rectangle(100, 25, 535, 35));
        jTextArea1.setEditable(false);
        jTextArea1.setOpaque(false);
        jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
        jTabbedPane1.addTab("1\u00e8re partie", jPanelQuestion9Par1);
        jTabbedPane1.addTab("2\u00e8me partie", jPanelQuestion9Par2);
        this.add(jTextArea1, null);
        this.add(jLabel13, null);
        this.add(jTabbedPane1, null);
            jTextArea1.setText("Parmi les r\u00e9ponses propos\u00e9es, cochez dans chaque cas celle qui est correcte.\nNotez, si besoin, les calculs r\u00e9alis\u00e9s.");
            jTabbedPane1.setTitleAt(0,"1\u00e8re partie");
            jTabbedPane1.setTitleAt(1,"2\u00e8me parite");
         // The configured language is applied last, so it overwrites the French texts just set
         // whenever another language is configured.
         setLanguage(PepiteConfig.getLangue());
    }

    /**
    Réinitialise les deux parties
    **/
    public void reset(){
        jPanelQuestion9Par1.reset();
        jPanelQuestion9Par2.reset();
    }

    /**
    Retourne les réponses des deux parties mises bout à bout
    @return String
    **/
    public String getResult() {
        // Part answers are joined with no separator, so a reader of the result must know the
        // format or length of each part's answer.
        String result = new String();
        result += jPanelQuestion9Par1.getResult();
        result += jPanelQuestion9Par2.getResult();
        return result;
    }

    public boolean loadTest(String filePath) {
        boolean Erreur=false;
        // The |= operator does not short-circuit, so the second part is still loaded when the
        // first fails; true is returned only if both succeed.
        Erreur|=!jPanelQuestion9Par1.loadTest(filePath);
        Erreur|=!jPanelQuestion9Par2.loadTest(filePath);
        return !Erreur;
    }

    public boolean setLanguage(String language) {
        // French texts are built in; any other language is read from the file
        // Languages/<language>.lg.
        if(!language.equals("Francais")){
            try {
                FileInputStream fileInputStream = new FileInputStream(
                "Languages//" +
                language +
                ".lg");
                BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
                String stemp;
                // Skips lines up to the section marker; reaching end of file throws EOFException,
                // which falls into the IOException handler below.
                do{
                    if((stemp=languageToLoad.readLine()) == null) throw new EOFException();
                }while (!stemp.equals("[E09]"));
                // The two lines right after the marker form the two-line instruction text.
                stemp=languageToLoad.readLine() + "\n";
                stemp+=languageToLoad.readLine();
                jTextArea1.setText(stemp);
                do{
                    if((stemp=languageToLoad.readLine()) == null) throw new EOFException();
                }while (!stemp.equals("[Communs]"));
                // Skips the first 13 lines of the common section; the two lines after them are the
                // tab titles.
                for(int i=0;i<13;i++){
                    stemp=languageToLoad.readLine();
                }
                stemp=languageToLoad.readLine();
                jTabbedPane1.setTitleAt(0,stemp);
                stemp=languageToLoad.readLine();
                jTabbedPane1.setTitleAt(1,stemp);
            }
            catch (IOException e1) {
                // On any read failure the French texts are restored, for both parts as well, and
                // false is returned so the caller learns the requested language was not applied.
                setLanguage("Francais");
                return false;
            }
        }
        else{
            jTextArea1.setText("Parmi les r\u00e9ponses propos\u00e9es, cochez dans chaque cas celle qui est correcte.\nNotez, si besoin, les calculs r\u00e9alis\u00e9s.");
            jTabbedPane1.setTitleAt(0,"1\u00e8re partie");
            jTabbedPane1.setTitleAt(1,"2\u00e8me parite");

        }
        // Each part then loads its own texts; if the first part fails, the second is not tried.
        if(!jPanelQuestion9Par1.setLanguage(language))
            return false;
        if(!jPanelQuestion9Par2.setLanguage(language))
            return false;
        return true;
    }

    /**
    Passe à la dernière partie
    **/
    public void last(){
        jTabbedPane1.setSelectedIndex(1);
    }

    /**
    Passe à la partie suivante, retourne false s'il n'y a plus rien à faire
    @return boolean
    **/
    public boolean next(){
        int selectedIndex = jTabbedPane1.getSelectedIndex();
        // With two tabs only index 0 can advance: from 0 it selects 1 and returns true, from 1 it
        // returns false.
        if (selectedIndex < 1) {
            jTabbedPane1.setSelectedIndex(selectedIndex + 1);
            return true;
        }
        return false;
    }

    /**
    Passe à la partie précédente, retourne false s'il n'y a plus rien à faire
    @return boolean
    **/
    public boolean back(){
        int selectedIndex = jTabbedPane1.getSelectedIndex();
        // From tab 1 it selects 0 and returns true; on tab 0 nothing changes and false is
        // returned.
        if (selectedIndex > 0) {
            jTabbedPane1.setSelectedIndex(selectedIndex - 1);
            return true;
        }
        return false;
    }

    /** Méthode déclenchée lors du changement de parties
    @param e ChangeEvent
    **/
    private void jTabbedPane1_stateChanged(ChangeEvent e) {
        int selectedIndex = jTabbedPane1.getSelectedIndex();
        // Every title is set back to dark blue before the selected one turns white, so only the
        // current tab stands out.
        for (int i = 0; i < jTabbedPane1.getTabCount(); i++) {
            jTabbedPane1.setForegroundAt(i,new Color(0,0,132));
        }
        jTabbedPane1.setForegroundAt(selectedIndex,Color.WHITE);
    }

    /**
    Imprime une partie de la question
    @param g Graphics2D
    @param indexQuestion int 0= 1e partie 1=2e partie
    **/
    public void printQuestion(Graphics2D g,int indexQuestion){
        // Index 0 prints the first part and 1 the second; larger indexes are ignored.
        if(indexQuestion>1){
            return;
        }
        // The selection is saved and restored so that printing leaves the on-screen tab unchanged;
        // each temporary switch also fires the colour listener.
        int selectedIndex = jTabbedPane1.getSelectedIndex();
        jTabbedPane1.setSelectedIndex(indexQuestion);
        printAll(g);
        jTabbedPane1.setSelectedIndex(selectedIndex);
    }
}
