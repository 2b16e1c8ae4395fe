/*
 * Builds a fixed-layout Swing panel with one question line and two answer rows, labelled "Voiture
 * :" and "TGV :". Each row has a one-line result field beside a scrollable working area. getResult
 * writes the four inputs as a text block under the markers "[E19P11]" and "[E19P12]", and loadTest
 * reads that same block back from a file, so the two methods must keep the same line order.
 * setLanguage fills the question, row labels and tooltips from built-in French text or from a
 * "Languages//<name>.lg" file, and falls back to French when that file cannot be read. reset
 * clears only the four inputs and leaves the language texts as they are.
 */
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
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class JPanelQuestion19Par1 extends JPanel{

    // On crée les composants
    private JPanel jPanel1 = new JPanel();
    private JPanel jPanel3 = new JPanel();
    private JPanel jPanel4 = new JPanel();
    private JPanel jPanel6 = new JPanel();
    private JTextAreaPepite jTextAreaPepite1 = new JTextAreaPepite();
    private JScrollPane jScrollPane1 = new JScrollPane();
    private JScrollPane jScrollPane2 = new JScrollPane();
    private JTextAreaPepite jTextAreaPepite2 = new JTextAreaPepite();
    ImageIcon imageIconQuestion2Cas1 = new ImageIcon("Images//q2c1.gif");
    ImageIcon imageIconQuestion2Cas2 = new ImageIcon("Images//q2c2.gif");
    ImageIcon imageIconQuestion2Cas3 = new ImageIcon("Images//q2c3.gif");
    private JLabel jLabel2 = new JLabel();
    private JLabel jLabel4 = new JLabel();
    private JLabel jLabel5 = new JLabel();
    private JLabel jLabel3 = new JLabel();
    private JTextFieldPepite jTextFieldPepite1 = new JTextFieldPepite();
    private JTextFieldPepite jTextFieldPepite2 = new JTextFieldPepite();
    private JLabel jLabel1 = new JLabel();
    private JTextArea jTextArea1 = new JTextArea();

    /**
     * Builds the components through jbInit; any exception there is printed and swallowed, so the
     * panel is still created but may be only partly laid out.
     */
    public JPanelQuestion19Par1() {
            try {
                jbInit();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
    /**
     * Places every component with absolute pixel bounds, because this panel and its four inner
     * panels use null layouts, so moving a box means editing its Rectangle by hand. Row one sits
     * at y 45 and row two at y 125, each with a 295-wide working box at x 145 and a 135-wide
     * result box at x 435. The method ends by calling setLanguage, so the configured language
     * replaces the French defaults set just above.
     */
    private void jbInit() throws Exception {
        jPanel1.setBounds(new Rectangle(435, 45, 135, 60));
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel1.setLayout(null);
        jPanel3.setBounds(new Rectangle(145, 45, 295, 60));
        jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel3.setLayout(null);
        jPanel4.setBounds(new Rectangle(435, 125, 135, 60));
        jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel4.setLayout(null);
        jPanel6.setBounds(new Rectangle(145, 125, 295, 60));
        jPanel6.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        jPanel6.setLayout(null);
        jTextAreaPepite1.setAutoscrolls(false);
        jScrollPane1.setBounds(new Rectangle(5, 5, 285, 50));
        jScrollPane2.setBounds(new Rectangle(5, 5, 285, 50));
        jTextAreaPepite2.setAutoscrolls(false);
        jLabel2.setText("d =");
        jLabel2.setBounds(new Rectangle(10, 15, 25, 30));
        jLabel2.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 14));
        jLabel4.setBounds(new Rectangle(35, 65, 100, 20));
        jLabel4.setForeground(new Color(0, 0, 132));
        jLabel4.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD | java.awt.Font.ITALIC, 13));
        jLabel5.setBounds(new Rectangle(35, 140, 100, 20));
        jLabel5.setForeground(new Color(0, 0, 132));
        jLabel5.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD | java.awt.Font.ITALIC, 13));
        jLabel3.setText("d =");
        jLabel3.setBounds(new Rectangle(10, 15, 25, 30));
        jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 14));
        jTextFieldPepite1.setBounds(new Rectangle(40, 15, 85, 25));
        jTextFieldPepite2.setBounds(new Rectangle(40, 15, 85, 25));
        // jLabel1 carries the shared background image behind the question, and jTextArea1 is made
        // transparent and read-only so the question text shows over it inside the label's bounds.
        jLabel1.setBounds(new Rectangle(45, 10, 595, 25));
        jLabel1.setIcon(JFrameTest.imageIconFondQuestion);
        jLabel1.setVerticalAlignment(SwingConstants.TOP);
        jTextArea1.setBounds(new Rectangle(105, 15, 535, 20));
        jTextArea1.setEditable(false);
        jTextArea1.setFont(new java.awt.Font("Arial", Font.PLAIN, 12));
        jTextArea1.setOpaque(false);
        this.setLayout(null);
        this.setSize(new Dimension(690, 440));
        this.setAutoscrolls(true);
        jScrollPane2.getViewport();
        // Adding jTextArea1 before jLabel1 gives it the lower index, and Swing paints lower
        // indexes on top, so the question text stays above the background image.
        this.add(jTextArea1, null);
        this.add(jLabel1, null);
        this.add(jLabel5, null);
        this.add(jLabel4, null);
        jScrollPane2.getViewport().add(jTextAreaPepite2, null);
        jPanel6.add(jScrollPane2, null);
        this.add(jPanel6, null);
        this.add(jPanel4, null);
        // Each working area lives in a scroll-pane viewport, so long working scrolls inside the
        // fixed 285 by 50 box instead of being cut off.
        jScrollPane1.getViewport().add(jTextAreaPepite1, null);
        jPanel3.add(jScrollPane1, null);
        this.add(jPanel3, null);
        this.add(jPanel1, null);
        jPanel4.add(jTextFieldPepite2, null);
        jPanel4.add(jLabel3, null);
        jPanel1.add(jTextFieldPepite1, null);
        jPanel1.add(jLabel2, null);
        jTextArea1.setText("Calculez la distance parcourue 5 heures après le départ du domicile");
        jLabel4.setText("Voiture :");
        jLabel5.setText("TGV :");
        jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
        jTextFieldPepite2.setToolTipText("Tapez ici le résultat");
        jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
        jTextAreaPepite2.setToolTipText("Tapez ici vos calculs");
        this.setLanguage(PepiteConfig.getLangue());
    }

    /**
     * Clears both result fields and both working areas; labels and tooltips keep the current
     * language.
     */
    public void reset() {
        jTextAreaPepite1.setText("");
        jTextAreaPepite2.setText("");
        jTextFieldPepite1.setText("");
        jTextFieldPepite2.setText("");
    }

    /**
     * Each answer row gives three parts: its marker line, the result field line, then the working
     * text, which may itself span several lines. For example, field "250" and working "5*50\n=250"
     * produce "[E19P11]\n250\n5*50\n=250\n".
     */
    public String getResult(){
        String result = new String();
        result += "[E19P11]\n";
        result += jTextFieldPepite1.getText() + "\n";
        result += jTextAreaPepite1.getText() + "\n";
        result += "[E19P12]\n";
        result += jTextFieldPepite2.getText() + "\n";
        result += jTextAreaPepite2.getText() + "\n";
        return result;
    }

    /**
     * Skips lines until "[E19P11]", then reads one line per result field and gathers working lines
     * until the next marker. Returns false on any IOException, including a missing file or a
     * missing first marker, and fields already filled keep their new text; returns true otherwise.
     */
    public boolean loadTest(String filePath){
        String temp = new String();
        String temp2;
        try{
            File fichier = new File(filePath);
            FileInputStream fileInputStream = new FileInputStream(fichier);
            BufferedReader testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
            String questionToLoad = new String();
            // readLine gives null at end of file; turning that into EOFException sends the
            // missing-marker case to the catch and a false result.
            for(;!questionToLoad.equals("[E19P11]");){if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();}
            temp=testToLoad.readLine();
            jTextFieldPepite1.setText(temp);
            temp="";
            // Working lines are joined with "\n".
            while (!(temp2=testToLoad.readLine()).equals("[E19P12]")){
                temp+=temp2 + "\n";
            }
            // Only the line break added after the last working line is removed. Working saved as
            // "5*50" and "=250" comes back as "5*50\n=250", and an empty area saved as one empty
            // line comes back as "".
            if(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
            jTextAreaPepite1.setText(temp);
            // The line right after "[E19P12]" is the second result field, matching the order
            // getResult writes.
            temp=testToLoad.readLine();
            jTextFieldPepite2.setText(temp);
            temp="";
            // The second working area ends at "[E19P21]", the first marker written by
            // JPanelQuestion19Par2.getResult, so this block has to be followed in the file by that
            // panel's block for the loop to stop.
            while (!(temp2=testToLoad.readLine()).equals("[E19P21]")){
                temp+=temp2 + "\n";
            }
            if(temp.endsWith("\n")) temp = temp.substring(0, temp.length() - 1);
            jTextAreaPepite2.setText(temp);

        }
        catch(IOException e1){
            return false;
        }
        return true;
    }

    /**
     * For "Francais", sets the built-in texts and returns true. For any other name, opens
     * "Languages//<name>.lg" and finds "[E19P1]", then reads the next three lines as the question,
     * the first row label and the second row label. Next it finds "[Communs]", skips seven lines,
     * and takes the eighth as the tooltip of both result fields and the ninth as the tooltip of
     * both working areas.
     */
    public boolean setLanguage(String language){
			if (language.equals("Francais")) {
                                jTextArea1.setText("Calculez la distance parcourue 5 heures après le départ du domicile");
                                jLabel4.setText("Voiture :");
                                jLabel5.setText("TGV :");
                                jTextFieldPepite1.setToolTipText("Tapez ici le résultat");
                                jTextFieldPepite2.setToolTipText("Tapez ici le résultat");
                                jTextAreaPepite1.setToolTipText("Tapez ici vos calculs");
                                jTextAreaPepite2.setToolTipText("Tapez ici vos calculs");
				return true;
			}

			else {
				try {
					FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
					BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
                                        String stemp;
					do {
						// A null from readLine means the marker is absent; throwing EOFException
						// routes that case to the French fallback.
						if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
					}
					while (!(stemp.equals("[E19P1]")));
					stemp=languageToLoad.readLine();
					jTextArea1.setText(stemp);
					stemp=languageToLoad.readLine();
                    jLabel4.setText(stemp);
                    stemp=languageToLoad.readLine();
                    jLabel5.setText(stemp);
                    do {
						if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
					}
					while (!(stemp.equals("[Communs]")));
                    // The seven lines after "[Communs]" are read and discarded; only their count
                    // matters here, so the line order of that shared section must stay fixed.
                    for(int i=0;i<7;i++){
                        stemp=languageToLoad.readLine();
                    }
                    stemp=languageToLoad.readLine();
                    jTextFieldPepite1.setToolTipText(stemp);
					jTextFieldPepite2.setToolTipText(stemp);
					stemp=languageToLoad.readLine();
                    jTextAreaPepite1.setToolTipText(stemp);
					jTextAreaPepite2.setToolTipText(stemp);

				}
				catch (IOException e1){
					// On a missing file or marker, the French branch rewrites every text this
					// method sets, replacing any lines already loaded, and false tells the caller
					// the requested language was not applied.
					this.setLanguage("Francais");
					return false;
				}
				return true;
			}
	}
}
