/*
 * Shows a single-choice question as five graph images, each with a toggle button below it.
 * Selecting a button paints its image panel dark blue and deselects the other four, so at most one
 * answer stays selected. getResult writes the five button states as an "[E07]" header line
 * followed by a five-digit 0/1 line. loadTest reads that same section back from a file to restore
 * the buttons. setLanguage replaces the instruction text with the line after an "[E07]" header in
 * a language file, and falls back to the built-in French text.
 */
package Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;

/*------------------------------------------------------------------------------
| La classe JPanelQuestion7 (question à choix unique)                          |
------------------------------------------------------------------------------*/
public class JPanelQuestion7 extends JPanel
{
  //-----------------------------------
  // Définition des attributs
  //-----------------------------------
  private ImageIcon imageIconGraphique1;
  private ImageIcon imageIconGraphique2;
  private ImageIcon imageIconGraphique3;
  private ImageIcon imageIconGraphique4;
  private ImageIcon imageIconGraphique5;
  /**
   * Shared by all five toggle buttons as their icon.
   */
  private ImageIcon imageIconSelection;
  /**
   * Carries the shared question background icon from JFrameTest behind the instruction text.
   */
  private JLabel jLabel11;
  /**
   * Shows the formula the user must match to a graph.
   */
  private JLabel jLabel2;
  /**
   * Drawable n, toggle button n and digit n of the result line all refer to the same answer,
   * numbered 1 to 5.
   */
  private JPanelDrawable jPanelDrawable1;
  private JPanelDrawable jPanelDrawable2;
  private JPanelDrawable jPanelDrawable3;
  private JPanelDrawable jPanelDrawable4;
  private JPanelDrawable jPanelDrawable5;
  private JToggleButton jToggleButton1;
  private JToggleButton jToggleButton2;
  private JToggleButton jToggleButton3;
  private JToggleButton jToggleButton4;
  private JToggleButton jToggleButton5;
  private JTextArea jTextArea1;

  //------------------------------------
  //Constructeur d'un objet JPanelQuestion7
  //------------------------------------
public JPanelQuestion7()
  {
    // Image paths are relative to the process working directory.
    imageIconGraphique1 = new ImageIcon("Images//q7graph1.gif");
    imageIconGraphique2 = new ImageIcon("Images//q7graph2.gif");
    imageIconGraphique3 = new ImageIcon("Images//q7graph3.gif");
    imageIconGraphique4 = new ImageIcon("Images//q7graph4.gif");
    imageIconGraphique5 = new ImageIcon("Images//q7graph5.gif");
    imageIconSelection = new ImageIcon("Images//q7selec.gif");
    jLabel11 = new JLabel();
    jLabel2 = new JLabel();
    // Each drawable panel is built around its graph icon, so the icons must exist before the
    // panels are created.
    jPanelDrawable1 = new JPanelDrawable(imageIconGraphique1);
    jPanelDrawable2 = new JPanelDrawable(imageIconGraphique2);
    jPanelDrawable3 = new JPanelDrawable(imageIconGraphique3);
    jPanelDrawable4 = new JPanelDrawable(imageIconGraphique4);
    jPanelDrawable5 = new JPanelDrawable(imageIconGraphique5);
    jToggleButton1 = new JToggleButton();
    jToggleButton2 = new JToggleButton();
    jToggleButton3 = new JToggleButton();
    jToggleButton4 = new JToggleButton();
    jToggleButton5 = new JToggleButton();
    jTextArea1 = new JTextArea();
    try
    {
      // Any layout failure is only printed, which leaves a panel that may be partly set up rather
      // than a failed constructor.
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  //------------------------------------------------------------------------
  // Initialise les différents composants du panneau JPanelQuestion7
  // (texte français par défaut, puis application de la langue
  // configurée via la méthode setLanguage).
  //------------------------------------------------------------------------
  private void jbInit() throws Exception
  {
    // The graphs are 190x140 each. Three sit in a top row at y=75 (x=25, 245, 465) and two in a
    // second row at y=250 (x=115, 370), each with its toggle just below it.
    jPanelDrawable1.setBounds(new Rectangle(25, 75, 190, 140));
    jPanelDrawable1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jLabel11.setBounds(new Rectangle(45, 20, 595, 25));
    jLabel11.setIcon(JFrameTest.imageIconFondQuestion);
    jLabel11.setVerticalAlignment(SwingConstants.TOP);
    jLabel11.setHorizontalAlignment(SwingConstants.LEFT);
    jPanelDrawable2.setBounds(new Rectangle(245, 75, 190, 140));
    jPanelDrawable2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanelDrawable3.setBounds(new Rectangle(465, 75, 190, 140));
    jPanelDrawable3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanelDrawable4.setBounds(new Rectangle(115, 250, 190, 140));
    jPanelDrawable4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jPanelDrawable5.setBounds(new Rectangle(370, 250, 190, 140));
    jPanelDrawable5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    jToggleButton1.setBounds(new Rectangle(95, 220, 35, 20));
    jToggleButton1.setIcon(imageIconSelection);
    // The change listener fires on every model change, such as rollover, press or arm, not only on
    // selection. The handler therefore works from isSelected() and simply reapplies the colours.
    jToggleButton1.addChangeListener(new javax.swing.event.ChangeListener() {
    public void stateChanged(ChangeEvent e) {
      jToggleButton1_stateChanged(e);
    }
  });

    jToggleButton2.setBounds(new Rectangle(315, 220, 35, 20));
    jToggleButton2.setIcon(imageIconSelection);
    jToggleButton2.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jToggleButton2_stateChanged(e);
      }
    });
    jToggleButton3.setBounds(new Rectangle(535, 220, 35, 20));
    jToggleButton3.setIcon(imageIconSelection);
    jToggleButton3.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jToggleButton3_stateChanged(e);
      }
    });
    jToggleButton4.setBounds(new Rectangle(185, 395, 35, 20));
    jToggleButton4.setIcon(imageIconSelection);
    jToggleButton4.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jToggleButton4_stateChanged(e);
      }
    });
    jToggleButton5.setBounds(new Rectangle(445, 395, 35, 20));
    jToggleButton5.setIcon(imageIconSelection);
    jToggleButton5.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jToggleButton5_stateChanged(e);
      }
    });
    // Transparent and read-only, so it reads as a label drawn over the background icon of
    // jLabel11.
    jTextArea1.setBounds(new Rectangle(105, 25, 440, 20));
    jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
    jTextArea1.setOpaque(false);
    jTextArea1.setEditable(false);
    // Starts at x=545, exactly where the text area ends (105+440), so the formula appears on the
    // same line right after the instruction.
    jLabel2.setBounds(new Rectangle(545, 22, 100, 20));
    jLabel2.setFont(new java.awt.Font("Times New Roman", java.awt.Font.ITALIC, 15));
    jLabel2.setText("f(x) = 2x + 1");
    jLabel2.setOpaque(false);
    // A null layout is required for the explicit setBounds values above to be honoured.
    this.setLayout(null);
    this.setSize(new Dimension(690, 440));
    // Components added earlier are painted on top of those added later. Adding jLabel2 and
    // jTextArea1 before jLabel11 keeps the background icon beneath the text.
    this.add(jLabel2, null);
    this.add(jTextArea1, null);
    this.add(jToggleButton5, null);
    this.add(jToggleButton4, null);
    this.add(jToggleButton3, null);
    this.add(jToggleButton2, null);
    this.add(jToggleButton1, null);
    this.add(jPanelDrawable5, null);
    this.add(jPanelDrawable4, null);
    this.add(jPanelDrawable3, null);
    this.add(jPanelDrawable2, null);
    this.add(jLabel11, null);
    this.add(jPanelDrawable1, null);
    // French is set first as the default. setLanguage then overwrites it only when another
    // language is configured and its file section is found.
    jTextArea1.setText("Cliquez sur la droite correspondant \u00e0 la repr\u00e9sentation graphique de la fonction ");
    // La langue pour l'interface utilisateur est passée à jTextArea1
    // (s'il s'agit d'un autre langage que le francais)
    setLanguage(PepiteConfig.getLangue());
  }

  //--------------------------------------
  // Réinitialise la question
  //--------------------------------------
  public void reset()
  {
    // Clearing each button fires its listener, which resets that button's panel to the unselected
    // colour. Each drawable's own reset is called afterwards.
    jToggleButton1.setSelected(false);
    jToggleButton2.setSelected(false);
    jToggleButton3.setSelected(false);
    jToggleButton4.setSelected(false);
    jToggleButton5.setSelected(false);
    jPanelDrawable1.reset();
    jPanelDrawable2.reset();
    jPanelDrawable3.reset();
    jPanelDrawable4.reset();
    jPanelDrawable5.reset();
  }

  //---------------------------------------------------------------------
  // Met en évidence le graphique sélectionné et désélectionne les autres
  //---------------------------------------------------------------------
  private void jToggleButton1_stateChanged(ChangeEvent e)
  {
    // Turning one button on forces the other four off. Each of those setSelected(false) calls
    // re-enters the other button's handler, which takes the else branch and only resets its own
    // panel, so there is no further cascade.
    if(jToggleButton1.isSelected())
    {
      jPanelDrawable1.setBackground(new Color(0, 0, 132));
      jPanelDrawable2.setBackground(SystemColor.activeCaptionBorder);
      jPanelDrawable3.setBackground(SystemColor.activeCaptionBorder);
      jPanelDrawable4.setBackground(SystemColor.activeCaptionBorder);
      jPanelDrawable5.setBackground(SystemColor.activeCaptionBorder);
      jToggleButton2.setSelected(false);
      jToggleButton3.setSelected(false);
      jToggleButton4.setSelected(false);
      jToggleButton5.setSelected(false);
    }
    else
    {
      // Clicking the selected button again turns it off and leaves no choice at all, which
      // getResult reports as 00000.
      jPanelDrawable1.setBackground(SystemColor.activeCaptionBorder);
    }
  }

  /**
   * Same pattern as button 1, applied to panel and button 2. Handlers 3 to 5 below do the same for
   * their own index.
   */
  private void jToggleButton2_stateChanged(ChangeEvent e)
  {
    if(jToggleButton2.isSelected())
    {
      jPanelDrawable2.setBackground(new Color(0, 0, 132));
      jPanelDrawable1.setBackground(SystemColor.activeCaptionBorder);
      jPanelDrawable3.setBackground(SystemColor.activeCaptionBorder);
      jPanelDrawable4.setBackground(SystemColor.activeCaptionBorder);
      jPanelDrawable5.setBackground(SystemColor.activeCaptionBorder);
      jToggleButton1.setSelected(false);
      jToggleButton3.setSelected(false);
      jToggleButton4.setSelected(false);
      jToggleButton5.setSelected(false);
    }
    else
    {
      jPanelDrawable2.setBackground(SystemColor.activeCaptionBorder);
    }
  }

  private void jToggleButton3_stateChanged(ChangeEvent e)
  {
    if(jToggleButton3.isSelected())
    {
      jPanelDrawable3.setBackground(new Color(0, 0, 132));
      jPanelDrawable1.setBackground(SystemColor.activeCaptionBorder);
      jPanelDrawable2.setBackground(SystemColor.activeCaptionBorder);
      jPanelDrawable4.setBackground(SystemColor.activeCaptionBorder);
      jPanelDrawable5.setBackground(SystemColor.activeCaptionBorder);
      jToggleButton1.setSelected(false);
      jToggleButton2.setSelected(false);
      jToggleButton4.setSelected(false);
      jToggleButton5.setSelected(false);
    }
    else
    {
      jPanelDrawable3.setBackground(SystemColor.activeCaptionBorder);
    }
  }

  private void jToggleButton4_stateChanged(ChangeEvent e)
  {
    if(jToggleButton4.isSelected())
    {
      jPanelDrawable4.setBackground(new Color(0, 0, 132));
      jPanelDrawable1.setBackground(SystemColor.activeCaptionBorder);
      jPanelDrawable2.setBackground(SystemColor.activeCaptionBorder);
      jPanelDrawable3.setBackground(SystemColor.activeCaptionBorder);
      jPanelDrawable5.setBackground(SystemColor.activeCaptionBorder);
      jToggleButton1.setSelected(false);
      jToggleButton2.setSelected(false);
      jToggleButton3.setSelected(false);
      jToggleButton5.setSelected(false);
    }
    else
    {
      jPanelDrawable4.setBackground(SystemColor.activeCaptionBorder);
    }
  }

private void jToggleButton5_stateChanged(ChangeEvent e)
  {
    if(jToggleButton5.isSelected())
    {
      jPanelDrawable5.setBackground(new Color(0, 0, 132));
      jPanelDrawable1.setBackground(SystemColor.activeCaptionBorder);
      jPanelDrawable2.setBackground(SystemColor.activeCaptionBorder);
      jPanelDrawable3.setBackground(SystemColor.activeCaptionBorder);
      jPanelDrawable4.setBackground(SystemColor.activeCaptionBorder);
      jToggleButton1.setSelected(false);
      jToggleButton2.setSelected(false);
      jToggleButton3.setSelected(false);
      jToggleButton4.setSelected(false);
    }
    else
    {
      jPanelDrawable5.setBackground(SystemColor.activeCaptionBorder);
    }
  }

  //---------------------------------
  // Retourne le résultat de la question
  //---------------------------------
  public String getResult()
  {
    // Builds one section: the header line, then one digit per button in order 1 to 5. For example,
    // with button 3 selected the result is "[E07]\n00100\n".
    String result = "[E07]\n";

    if(jToggleButton1.isSelected())
    {
      result += "1";
    }
    else
    {
      result += "0";
    }
    if(jToggleButton2.isSelected())
    {
      result += "1";
    }
    else
    {
      result += "0";
    }
    if(jToggleButton3.isSelected())
    {
      result += "1";
    }
    else
    {
      result += "0";
    }
    if(jToggleButton4.isSelected())
    {
      result += "1";
    }
    else
    {
      result += "0";
    }
    if(jToggleButton5.isSelected())
    {
      result += "1";
    }
    else
    {
      result += "0";
    }
    // The final newline completes the answer line, matching the two-line layout that loadTest
    // reads back.
    result += "\n";
    return(result);
  }

  //----------------------------------------------------------------
  // Charge les informations sur CE test (note: ne charge que le résultat)
  //----------------------------------------------------------------
  public boolean loadTest( String filePath )
  {
    // questionToLoad starts as an empty string rather than null, so the search loop below runs at
    // least once.
    String temp = new String(), questionToLoad = new String();
    FileInputStream fileInputStream;
    File fichier;
    BufferedReader testToLoad;

    try
    {
      fichier = new File(filePath);
      fileInputStream = new FileInputStream(fichier);
      testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
      // Lines are read until one equals "[E07]" exactly. readLine returns null at end of file,
      // which ends the search.
      while(questionToLoad != null && !questionToLoad.equals("[E07]"))
      {
        questionToLoad = testToLoad.readLine();
      }
      // No section was found, so the method returns false and the buttons keep their current
      // state.
      if(questionToLoad == null)
      {
        return false;
      }
      // lecture de la reponse
      temp = testToLoad.readLine();
      // At least five characters are needed; anything after the fifth is ignored. A line such as
      // "0010" is rejected.
      if(temp == null || temp.length() < 5)
      {
        return false;
      }
      // Digits are applied one at a time. A bad character at a later position returns false after
      // the earlier buttons have already changed. Each setSelected(true) also triggers the
      // exclusivity handler, so "11000" ends with only button 2 selected.
      if(temp.charAt(0) == '1')
      {
        jToggleButton1.setSelected(true);
      }
      else
        if(temp.charAt(0) == '0')
        {
          jToggleButton1.setSelected(false);
        }
        else
        {
          return false;
        }
      if(temp.charAt(1) == '1')
      {
        jToggleButton2.setSelected(true);
      }
      else
        if(temp.charAt(1) == '0')
        {
          jToggleButton2.setSelected(false);
        }
        else
        {
          return false;
        }
      if(temp.charAt(2) == '1')
      {
        jToggleButton3.setSelected(true);
      }
      else
        if(temp.charAt(2) == '0')
        {
          jToggleButton3.setSelected(false);
        }
        else
        {
          return false;
        }
      if(temp.charAt(3) == '1')
      {
        jToggleButton4.setSelected(true);
      }
      else
        if(temp.charAt(3) == '0')
        {
          jToggleButton4.setSelected(false);
        }
        else
        {
          return false;
        }
      if(temp.charAt(4) == '1')
      {
        jToggleButton5.setSelected(true);
      }
      else
        if(temp.charAt(4) == '0')
        {
          jToggleButton5.setSelected(false);
        }
        else
        {
          return false;
        }
    }
    catch(IOException e1)
    {
      // Covers a missing or unreadable file as well, since FileNotFoundException is an
      // IOException.
      return false;
    }
    // Returns true only when all five characters were 0 or 1.
    return true;
  }

  //----------------------------------------------------------------
  // Change la langue d'affichage de la question
  //----------------------------------------------------------------
  public boolean setLanguage(String language)
  {
    FileInputStream fileInputStream;
    BufferedReader languageToLoad;
    String stemp;

    // The comparison is case-sensitive, so only the exact string "Francais" uses the built-in
    // text.
    if(language.equals("Francais"))
    {
      jTextArea1.setText(
          "Cliquez sur la droite correspondant \u00e0 la repr\u00e9sentation graphique de la fonction " );
      return true;
    }
    else
    {
      try
      {
        // The language file is looked up as Languages/<language>.lg relative to the working
        // directory.
        fileInputStream = new FileInputStream("Languages//" + language + ".lg");
        languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
        // A do-while is used because there is no earlier line to test. The loop stops on the
        // header or at end of file.
        do
        {
          stemp = languageToLoad.readLine();
        }
        while(stemp != null && !stemp.equals("[E07]"));
        // The file exists but has no "[E07]" section. The French text is restored and false is
        // returned so the caller knows the requested language was not applied.
        if(stemp == null)
        {
          // Section absente du fichier de langue : retour au francais
          setLanguage("Francais");
          return false;
        }
        // Only the single line after the header is used, verbatim, so the translated instruction
        // must fit on one line.
        stemp = languageToLoad.readLine();
        jTextArea1.setText(stemp);
        return true;
      }
      catch(IOException e1)
      {
        // Si le fichier correspondant à la langue est introuvable,
        // afficher la question en francais
        setLanguage("Francais");
        // Returns false even though the French text is now shown, which reports that the requested
        // language could not be loaded.
        return false;
      }
    }
  }
}
