/*
 * Runs a drag-free number-ordering exercise: seven toggle buttons hold the starting numbers, and
 * seven read-only text fields below them form the sorted row. Picking a button stores it in
 * jToggleButtonCurrent and changes the panel cursor. Releasing on an empty field copies the
 * button's text there and disables the button. Releasing on a filled field with nothing picked
 * clears it and re-enables the button whose text matches, and releasing on the panel itself
 * cancels the pick. getResult writes the answer as field texts plus a line of button indices,
 * loadTest rebuilds the fields from that index line, and setLanguage replaces the instruction text
 * and group titles.
 */
package Application;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JPanelQuestion22 extends JPanel {
    /**
     * Each custom cursor is built once per panel from an image path relative to the working
     * directory; all use hotspot (16,16) except the eraser cursor.
     */
    private Image imageDeplaceTexte = Toolkit.getDefaultToolkit().getImage("Curseurs//deplacetexte.gif");
    private Cursor cursorDeplaceTexte = Toolkit.getDefaultToolkit().createCustomCursor(imageDeplaceTexte, new Point(16,16), "DeplaceTexte");
    private Image imageDeposeTexte = Toolkit.getDefaultToolkit().getImage("Curseurs//deposetexte.gif");
    private Cursor cursorDeposeTexte = Toolkit.getDefaultToolkit().createCustomCursor(imageDeposeTexte, new Point(16,16), "DeposeTexte");
    private Image imageGomme = Toolkit.getDefaultToolkit().getImage("Curseurs//gomme.gif");
    /**
     * The eraser cursor alone takes hotspot (16,31), so its active point sits lower in the image
     * than the other three cursors' centre point.
     */
    private Cursor cursorGomme = Toolkit.getDefaultToolkit().createCustomCursor(imageGomme, new Point(16,31), "DeposeGomme");
    private Image imageMainDeplace = Toolkit.getDefaultToolkit().getImage("Curseurs//maindeplace.gif");
    private Cursor cursorMainDeplace = Toolkit.getDefaultToolkit().createCustomCursor(imageMainDeplace, new Point(16,16), "MainDeplace");
    /**
     * The button picked and waiting to be dropped, or null when nothing is picked. A button's
     * release handler sets it; a drop on an empty field, or a release on the panel itself, clears
     * it.
     */
    private JToggleButton jToggleButtonCurrent = null;
	/**
	 * Titled group holding the seven starting-number buttons; its title is replaced by
	 * setLanguage.
	 */
	private JPanel jPanel2 = new JPanel();
	private JLabel jLabel4 = new JLabel();
	/**
	 * Titled group holding the seven answer fields, laid out at the same x offsets as the buttons
	 * above them.
	 */
	private JPanel jPanel3 = new JPanel();
	private JToggleButton jToggleButton1 = new JToggleButton();
	private JToggleButton jToggleButton2 = new JToggleButton();
	private JToggleButton jToggleButton3 = new JToggleButton();
	private JToggleButton jToggleButton4 = new JToggleButton();
	private JToggleButton jToggleButton5 = new JToggleButton();
	private JToggleButton jToggleButton6 = new JToggleButton();
	private JToggleButton jToggleButton7 = new JToggleButton();
	private JTextField jTextField1 = new JTextField();
	private JTextField jTextField2 = new JTextField();
	private JTextField jTextField3 = new JTextField();
	private JTextField jTextField4 = new JTextField();
	private JTextField jTextField5 = new JTextField();
	private JTextField jTextField6 = new JTextField();
	private JTextField jTextField7 = new JTextField();
	/**
	 * Non-opaque, non-editable instruction text drawn over the background icon of jLabel4.
	 */
	private JTextArea jTextArea1 = new JTextArea();
	
    /**
     * Any exception thrown by jbInit is printed and swallowed, so the panel is still returned,
     * possibly only partly built.
     */
    public JPanelQuestion22()
    {
        try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
    }

	/**
	 * Builds the whole layout with absolute bounds and wires every listener to a per-component
	 * handler method; it ends by applying the configured language, so the French texts set here
	 * are only defaults.
	 */
	private void jbInit() throws Exception {
		// A null layout means every setBounds call below fixes the final position and size, and
		// nothing reflows if the panel is resized.
		this.setLayout(null);
		this.setSize(new Dimension(690, 440));
		// Releasing the mouse on the panel itself routes to this_mouseReleased, which cancels a
		// pending pick.
		this.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				this_mouseReleased(e);
			}
		});
		// The starting group spans 570 pixels; its buttons are spaced 80 pixels apart starting at
		// x 15, giving x = 15, 95, 175, 255, 335, 415 and 495.
		jPanel2.setBounds(new Rectangle(50, 105, 570, 65));
		jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Nombres de Départ",TitledBorder.LEFT,TitledBorder.DEFAULT_POSITION,new Font("Times New Roman", Font.BOLD + Font.ITALIC, 15),new Color(0, 0, 132)));
		jPanel2.setLayout(null);
		// The background icon label overlaps the instruction area at (105, 30), so the order in
		// which both are added decides which one is painted on top.
		jLabel4.setBounds(new Rectangle(45, 25, 595, 40));
		jLabel4.setIcon(JFrameTest.imageIconFondQuestion);
		jLabel4.setVerticalAlignment(SwingConstants.TOP);
		jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
		jPanel3.setBounds(new Rectangle(50, 205, 570, 65));
		jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Nombres classés",TitledBorder.LEFT,TitledBorder.DEFAULT_POSITION,new Font("Times New Roman", Font.BOLD + Font.ITALIC, 15),new Color(0, 0, 132)));
		jPanel3.setLayout(null);
		jToggleButton1.setText("123");
		jToggleButton1.setBounds(new Rectangle(15, 25, 60, 30));
		jToggleButton1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
		// The change listener repaints the background from the selection state; releasing the
		// mouse on the button records it as the pending pick.
		jToggleButton1.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				jToggleButton1_stateChanged(e);
			}
		});
		// mouseEntered sets the hand cursor only while the button is still enabled, that is, not
		// yet placed in a field.
		jToggleButton1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				jToggleButton1_mouseReleased(e);
			}
			public void mouseEntered(MouseEvent e) {
				jToggleButton1_mouseEntered(e);
			}
		});
		// Buttons with longer texts get a 1-pixel side margin so the text fits in the 60-pixel
		// width; buttons 1 and 3 keep the default margin.
		jToggleButton2.setText("-0,32");
		jToggleButton2.setBounds(new Rectangle(95, 25, 60, 30));
		jToggleButton2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
		jToggleButton2.setHorizontalTextPosition(SwingConstants.CENTER);
		jToggleButton2.setMargin(new Insets(2, 1, 2, 1));
		jToggleButton2.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				jToggleButton2_stateChanged(e);
			}
		});
		jToggleButton2.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				jToggleButton2_mouseReleased(e);
			}
			public void mouseEntered(MouseEvent e) {
				jToggleButton2_mouseEntered(e);
			}
		});
		jToggleButton3.setText("12,1");
		jToggleButton3.setBounds(new Rectangle(175, 25, 60, 30));
		jToggleButton3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
		jToggleButton3.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				jToggleButton3_stateChanged(e);
			}
		});
		jToggleButton3.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				jToggleButton3_mouseReleased(e);
			}
			public void mouseEntered(MouseEvent e) {
				jToggleButton3_mouseEntered(e);
			}
		});
		jToggleButton4.setText("12,009");
		jToggleButton4.setBounds(new Rectangle(255, 25, 60, 30));
		jToggleButton4.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
		jToggleButton4.setMargin(new Insets(2, 1, 2, 1));
		jToggleButton4.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				jToggleButton4_stateChanged(e);
			}
		});
		jToggleButton4.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				jToggleButton4_mouseReleased(e);
			}
			public void mouseEntered(MouseEvent e) {
				jToggleButton4_mouseEntered(e);
			}
		});
		jToggleButton5.setText("-0,33");
		jToggleButton5.setBounds(new Rectangle(335, 25, 60, 30));
		jToggleButton5.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
		jToggleButton5.setMargin(new Insets(2, 1, 2, 1));
		jToggleButton5.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				jToggleButton5_stateChanged(e);
			}
		});
		jToggleButton5.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				jToggleButton5_mouseReleased(e);
			}
			public void mouseEntered(MouseEvent e) {
				jToggleButton5_mouseEntered(e);
			}
		});
		jToggleButton6.setText("-0,318");
		jToggleButton6.setBounds(new Rectangle(415, 25, 60, 30));
		jToggleButton6.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
		jToggleButton6.setMargin(new Insets(2, 1, 2, 1));
		jToggleButton6.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				jToggleButton6_stateChanged(e);
			}
		});
		jToggleButton6.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				jToggleButton6_mouseReleased(e);
			}
			public void mouseEntered(MouseEvent e) {
				jToggleButton6_mouseEntered(e);
			}
		});
		jToggleButton7.setText("12,09");
		jToggleButton7.setBounds(new Rectangle(495, 25, 60, 30));
		jToggleButton7.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
		jToggleButton7.setMargin(new Insets(2, 1, 2, 1));
		jToggleButton7.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				jToggleButton7_stateChanged(e);
			}
		});
		jToggleButton7.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				jToggleButton7_mouseReleased(e);
			}
			public void mouseEntered(MouseEvent e) {
				jToggleButton7_mouseEntered(e);
			}
		});
		// The answer fields are not editable, so their text changes only through the release
		// handlers, reset and loadTest; field i sits directly under button i.
		jTextField1.setBounds(new Rectangle(15, 25, 60, 30));
		jTextField1.setEditable(false);
		jTextField1.setBackground(Color.white);
		jTextField1.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField1.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 14));
		jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				jTextField1_mouseReleased(e);
			}
			public void mouseEntered(MouseEvent e) {
				jTextField1_mouseEntered(e);
			}
		});
		jTextField2.setBounds(new Rectangle(95, 25, 60, 30));
		jTextField2.setEditable(false);
		jTextField2.setBackground(Color.white);
		jTextField2.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 14));
		jTextField2.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField2.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				jTextField2_mouseEntered(e);
			}
			public void mouseReleased(MouseEvent e) {
				jTextField2_mouseReleased(e);
			}
		});
		jTextField3.setBounds(new Rectangle(175, 25, 60, 30));
		jTextField3.setEditable(false);
		jTextField3.setBackground(Color.white);
		jTextField3.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 14));
		jTextField3.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField3.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				jTextField3_mouseEntered(e);
			}
			public void mouseReleased(MouseEvent e) {
				jTextField3_mouseReleased(e);
			}
		});
		jTextField4.setBounds(new Rectangle(255, 25, 60, 30));
		jTextField4.setEditable(false);
		jTextField4.setBackground(Color.white);
		jTextField4.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 14));
		jTextField4.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField4.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				jTextField4_mouseEntered(e);
			}
			public void mouseReleased(MouseEvent e) {
				jTextField4_mouseReleased(e);
			}
		});
		jTextField5.setBounds(new Rectangle(335, 25, 60, 30));
		jTextField5.setEditable(false);
		jTextField5.setBackground(Color.white);
		jTextField5.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 14));
		jTextField5.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField5.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				jTextField5_mouseEntered(e);
			}
			public void mouseReleased(MouseEvent e) {
				jTextField5_mouseReleased(e);
			}
		});
		jTextField6.setBounds(new Rectangle(415, 25, 60, 30));
		jTextField6.setEditable(false);
		jTextField6.setBackground(Color.white);
		jTextField6.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 14));
		jTextField6.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField6.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				jTextField6_mouseEntered(e);
			}
			public void mouseReleased(MouseEvent e) {
				jTextField6_mouseReleased(e);
			}
		});
		jTextField7.setBounds(new Rectangle(495, 25, 60, 30));
		jTextField7.setEditable(false);
		jTextField7.setBackground(Color.white);
		jTextField7.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 14));
		jTextField7.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField7.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				jTextField7_mouseEntered(e);
			}
			public void mouseReleased(MouseEvent e) {
				jTextField7_mouseReleased(e);
			}
		});
		// The text area is non-opaque so the background icon of jLabel4 stays visible behind the
		// instructions.
		jTextArea1.setBounds(new Rectangle(105, 30, 535, 35));
		jTextArea1.setEditable(false);
		jTextArea1.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
		jTextArea1.setOpaque(false);
		// Swing paints the component added first on top, so adding the text area before jLabel4
		// keeps the instructions above the icon.
		this.add(jTextArea1, null);
		this.add(jPanel3, null);
		jPanel3.add(jTextField7, null);
		jPanel3.add(jTextField6, null);
		jPanel3.add(jTextField5, null);
		jPanel3.add(jTextField4, null);
		jPanel3.add(jTextField3, null);
		jPanel3.add(jTextField2, null);
		jPanel3.add(jTextField1, null);
		this.add(jLabel4, null);
		this.add(jPanel2, null);
		jPanel2.add(jToggleButton7, null);
		jPanel2.add(jToggleButton6, null);
		jPanel2.add(jToggleButton5, null);
		jPanel2.add(jToggleButton4, null);
		jPanel2.add(jToggleButton3, null);
		jPanel2.add(jToggleButton2, null);
		jPanel2.add(jToggleButton1, null);
		((TitledBorder)jPanel2.getBorder()).setTitle("Nombres de départ");
		((TitledBorder)jPanel3.getBorder()).setTitle("Nombres classés");
		jTextArea1.setText("Classez les nombres par ordre croissant en cliquant/déposant les nombres du groupe des\nnombres de départ vers le groupe des nombres classés.");
		// Overrides the French title and instruction texts just set with those of the language
		// name returned by PepiteConfig.getLangue(); a failed load falls back to French.
		this.setLanguage(PepiteConfig.getLangue());
	}
		
	/**
	 * Empties every answer field and makes every button pickable and unselected again;
	 * jToggleButtonCurrent and the cursors are left as they are.
	 */
	public void reset()
    {
        this.jTextField1.setText("");
        this.jTextField2.setText("");
        this.jTextField3.setText("");
        this.jTextField4.setText("");
        this.jTextField5.setText("");
        this.jTextField6.setText("");
        this.jTextField7.setText("");
        this.jToggleButton1.setEnabled(true);
        this.jToggleButton1.setSelected(false);
        this.jToggleButton2.setEnabled(true);
        this.jToggleButton2.setSelected(false);
        this.jToggleButton3.setEnabled(true);
        this.jToggleButton3.setSelected(false);
        this.jToggleButton4.setEnabled(true);
        this.jToggleButton4.setSelected(false);
        this.jToggleButton5.setEnabled(true);
        this.jToggleButton5.setSelected(false);
        this.jToggleButton6.setEnabled(true);
        this.jToggleButton6.setSelected(false);
        this.jToggleButton7.setEnabled(true);
        this.jToggleButton7.setSelected(false);
    }
    
    /**
     * Cancels a pending pick: the picked button is deselected, which turns its background back
     * through its change listener, and the panel cursor returns to the default.
     */
    private void this_mouseReleased(MouseEvent e) {
        if (jToggleButtonCurrent != null)
        {
            jToggleButtonCurrent.setSelected(false);
            jToggleButtonCurrent = null;
        }
        this.setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Pressing a toggle button already flips its selection, so this only records it as the pending
     * pick and shows the move cursor; a disabled button, already placed in a field, cannot be
     * picked.
     */
    private void jToggleButton1_mouseReleased(MouseEvent e) {
        if (jToggleButton1.isEnabled())
        {
            this.setCursor(cursorDeplaceTexte);
            jToggleButtonCurrent = jToggleButton1; 
        }
    }

    /**
     * Same pick logic as for button 1, applied to button 2.
     */
    private void jToggleButton2_mouseReleased(MouseEvent e) {
        if (jToggleButton2.isEnabled())
        {
            this.setCursor(cursorDeplaceTexte);
            jToggleButtonCurrent = jToggleButton2; 
        }
    }

    private void jToggleButton3_mouseReleased(MouseEvent e) {
        if (jToggleButton3.isEnabled())
        {
            this.setCursor(cursorDeplaceTexte);
            jToggleButtonCurrent = jToggleButton3; 
        }
    }

    private void jToggleButton4_mouseReleased(MouseEvent e) {
        if (jToggleButton4.isEnabled())
        {
            this.setCursor(cursorDeplaceTexte);
            jToggleButtonCurrent = jToggleButton4; 
        }
    }

    private void jToggleButton5_mouseReleased(MouseEvent e) {
        if (jToggleButton5.isEnabled())
        {
            this.setCursor(cursorDeplaceTexte);
            jToggleButtonCurrent = jToggleButton5; 
        }
    }

    private void jToggleButton6_mouseReleased(MouseEvent e) {
        if (jToggleButton6.isEnabled())
        {
            this.setCursor(cursorDeplaceTexte);
            jToggleButtonCurrent = jToggleButton6; 
        }
    }

    private void jToggleButton7_mouseReleased(MouseEvent e) {
        if (jToggleButton7.isEnabled())
        {
            this.setCursor(cursorDeplaceTexte);
            jToggleButtonCurrent = jToggleButton7; 
        }
    }

    /**
     * Selected buttons turn white and unselected ones take the system caption-border colour, so
     * the picked number stands out; setSelected calls in reset and reactiveButton also pass
     * through here.
     */
    private void jToggleButton1_stateChanged(ChangeEvent e) {
        if (jToggleButton1.isSelected())
            jToggleButton1.setBackground(Color.white);
        else
            jToggleButton1.setBackground(SystemColor.activeCaptionBorder);
    }

    /**
     * Acts as drop target or eraser depending on state. With a pick pending and the field empty,
     * the button's text is copied in and the button disabled. With no pick and the field filled,
     * the text is cleared and the matching button is re-enabled. Any other combination leaves the
     * field as it is.
     */
    private void jTextField1_mouseReleased(MouseEvent e) {
        if (jToggleButtonCurrent != null && jTextField1.getText().length() == 0)
        {
            jTextField1.setText(jToggleButtonCurrent.getText());
            // Disabling the button keeps the same number from being placed twice; it stays
            // disabled until its text is erased from a field or reset runs.
            jToggleButtonCurrent.setEnabled(false); 
            jToggleButtonCurrent = null;
            // The field now holds a number, so its cursor shows the eraser that a later release
            // will use.
            jTextField1.setCursor(cursorGomme);
        }
        else if (jToggleButtonCurrent == null && jTextField1.getText().length() > 0)
        {
            // The button is found by comparing texts, so reactiveButton must run before the field
            // is cleared.
            this.reactiveButton(jTextField1.getText());
            jTextField1.setText("");
            jTextField1.setCursor(Cursor.getDefaultCursor());
        }
        // The panel cursor is reset on every release here, even when neither branch applied.
        this.setCursor(Cursor.getDefaultCursor());      
    }

    /**
     * The drop cursor shows only when a pick is pending and the field is empty; otherwise a filled
     * field shows the eraser and an empty one keeps its current cursor.
     */
    private void jTextField1_mouseEntered(MouseEvent e) {
        if (jToggleButtonCurrent != null && jTextField1.getText().length() == 0)
            jTextField1.setCursor(cursorDeposeTexte);
        else if (jTextField1.getText().length() != 0)
            jTextField1.setCursor(cursorGomme);
    }

    /**
     * The hand cursor marks a button that can still be picked; placed, and thus disabled, buttons
     * show the default cursor.
     */
    private void jToggleButton1_mouseEntered(MouseEvent e) {
        if (jToggleButton1.isEnabled())
            jToggleButton1.setCursor(cursorMainDeplace);
        else
        jToggleButton1.setCursor(Cursor.getDefaultCursor());
    }
    
    /**
     * Re-enables and deselects every button whose text equals textButton. With the seven distinct
     * texts set in jbInit, at most one button matches; a text matching none changes nothing.
     */
    private void reactiveButton(String textButton)
    {
        if (jToggleButton1.getText().equals(textButton))
        {
            jToggleButton1.setEnabled(true);
            jToggleButton1.setSelected(false);
        }
        if (jToggleButton2.getText().equals(textButton))
        {
            jToggleButton2.setEnabled(true);
            jToggleButton2.setSelected(false);
        }
        if (jToggleButton3.getText().equals(textButton))
        {
            jToggleButton3.setEnabled(true);
            jToggleButton3.setSelected(false);
        }
        if (jToggleButton4.getText().equals(textButton))
        {
            jToggleButton4.setEnabled(true);
            jToggleButton4.setSelected(false);
        }
        if (jToggleButton5.getText().equals(textButton))
        {
            jToggleButton5.setEnabled(true);
            jToggleButton5.setSelected(false);
        }
        if (jToggleButton6.getText().equals(textButton))
        {
            jToggleButton6.setEnabled(true);
            jToggleButton6.setSelected(false);
        }
        if (jToggleButton7.getText().equals(textButton))
        {
            jToggleButton7.setEnabled(true);
            jToggleButton7.setSelected(false);
        }
    }
    
    /**
     * Counterpart of reactiveButton used by loadTest: the button whose text equals textButton is
     * disabled and deselected, as if it had been dropped into a field.
     */
    private void desactiveButton(String textButton)
    {
        if (jToggleButton1.getText().equals(textButton))
        {
            jToggleButton1.setEnabled(false);
            jToggleButton1.setSelected(false);
        }
        if (jToggleButton2.getText().equals(textButton))
        {
            jToggleButton2.setEnabled(false);
            jToggleButton2.setSelected(false);
        }
        if (jToggleButton3.getText().equals(textButton))
        {
            jToggleButton3.setEnabled(false);
            jToggleButton3.setSelected(false);
        }
        if (jToggleButton4.getText().equals(textButton))
        {
            jToggleButton4.setEnabled(false);
            jToggleButton4.setSelected(false);
        }
        if (jToggleButton5.getText().equals(textButton))
        {
            jToggleButton5.setEnabled(false);
            jToggleButton5.setSelected(false);
        }
        if (jToggleButton6.getText().equals(textButton))
        {
            jToggleButton6.setEnabled(false);
            jToggleButton6.setSelected(false);
        }
        if (jToggleButton7.getText().equals(textButton))
        {
            jToggleButton7.setEnabled(false);
            jToggleButton7.setSelected(false);
        }
    }
    
    private void jToggleButton2_mouseEntered(MouseEvent e) {
        if (jToggleButton2.isEnabled())
            jToggleButton2.setCursor(cursorMainDeplace);
        else
            jToggleButton2.setCursor(Cursor.getDefaultCursor());    
    }

    /**
     * Same colouring rule as for button 1.
     */
    private void jToggleButton2_stateChanged(ChangeEvent e) {
        if (jToggleButton2.isSelected())
            jToggleButton2.setBackground(Color.white);
        else
            jToggleButton2.setBackground(SystemColor.activeCaptionBorder);
    }

    private void jToggleButton3_mouseEntered(MouseEvent e) {
        if (jToggleButton3.isEnabled())
            jToggleButton3.setCursor(cursorMainDeplace);
        else
            jToggleButton3.setCursor(Cursor.getDefaultCursor());
    }

    private void jToggleButton3_stateChanged(ChangeEvent e) {
        if (jToggleButton3.isSelected())
            jToggleButton3.setBackground(Color.white);
        else
            jToggleButton3.setBackground(SystemColor.activeCaptionBorder);
    }

    private void jToggleButton4_mouseEntered(MouseEvent e) {
        if (jToggleButton4.isEnabled())
            jToggleButton4.setCursor(cursorMainDeplace);
        else
            jToggleButton4.setCursor(Cursor.getDefaultCursor());
    }

    private void jToggleButton4_stateChanged(ChangeEvent e) {
        if (jToggleButton4.isSelected())
            jToggleButton4.setBackground(Color.white);
        else
            jToggleButton4.setBackground(SystemColor.activeCaptionBorder);
    }

    private void jToggleButton5_mouseEntered(MouseEvent e) {
        if (jToggleButton5.isEnabled())
            jToggleButton5.setCursor(cursorMainDeplace);
        else
            jToggleButton5.setCursor(Cursor.getDefaultCursor());
    }

    private void jToggleButton5_stateChanged(ChangeEvent e) {
        if (jToggleButton5.isSelected())
            jToggleButton5.setBackground(Color.white);
        else
            jToggleButton5.setBackground(SystemColor.activeCaptionBorder);
    }

    private void jToggleButton6_mouseEntered(MouseEvent e) {
        if (jToggleButton6.isEnabled())
            jToggleButton6.setCursor(cursorMainDeplace);
        else
            jToggleButton6.setCursor(Cursor.getDefaultCursor());
    }

    private void jToggleButton6_stateChanged(ChangeEvent e) {
        if (jToggleButton6.isSelected())
            jToggleButton6.setBackground(Color.white);
        else
            jToggleButton6.setBackground(SystemColor.activeCaptionBorder);
    }

    private void jToggleButton7_mouseEntered(MouseEvent e) {
        if (jToggleButton7.isEnabled())
            jToggleButton7.setCursor(cursorMainDeplace);
        else
            jToggleButton7.setCursor(Cursor.getDefaultCursor());
    }

    private void jToggleButton7_stateChanged(ChangeEvent e) {
        if (jToggleButton7.isSelected())
            jToggleButton7.setBackground(Color.white);
        else
            jToggleButton7.setBackground(SystemColor.activeCaptionBorder);
    }

    /**
     * Here the drop cursor shows whenever a pick is pending, whether or not the field is empty;
     * fields 4 to 7 behave the same way, while fields 1 and 3 also require an empty field.
     */
    private void jTextField2_mouseEntered(MouseEvent e) {
        if (jToggleButtonCurrent != null)
            jTextField2.setCursor(cursorDeposeTexte);
        else if (jTextField2.getText().length() > 0)
            jTextField2.setCursor(cursorGomme);
    }

    /**
     * Same drop/erase logic as field 1, but the panel cursor is reset only inside the two
     * branches, so when neither applies the panel cursor keeps its value.
     */
    private void jTextField2_mouseReleased(MouseEvent e) {
        if (jToggleButtonCurrent != null && jTextField2.getText().length() == 0)
        {
            jTextField2.setText(jToggleButtonCurrent.getText());
            jToggleButtonCurrent.setEnabled(false); 
            jToggleButtonCurrent = null;
            jTextField2.setCursor(cursorGomme);
            this.setCursor(Cursor.getDefaultCursor());
        }
        else if (jToggleButtonCurrent == null && jTextField2.getText().length() > 0)
        {
            this.reactiveButton(jTextField2.getText());
            jTextField2.setText("");
            jTextField2.setCursor(Cursor.getDefaultCursor());
            this.setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Same cursor choice as field 1: the drop cursor only over an empty field while a pick is
     * pending.
     */
    private void jTextField3_mouseEntered(MouseEvent e) {
        if (jToggleButtonCurrent != null && jTextField3.getText().length() == 0)
            jTextField3.setCursor(cursorDeposeTexte);
        else if (jTextField3.getText().length() != 0)
            jTextField3.setCursor(cursorGomme);
    }

    /**
     * Same drop/erase logic as field 1, with the panel cursor reset after either outcome.
     */
    private void jTextField3_mouseReleased(MouseEvent e) {
        if (jToggleButtonCurrent != null && jTextField3.getText().length() == 0)
        {
            jTextField3.setText(jToggleButtonCurrent.getText());
            jToggleButtonCurrent.setEnabled(false); 
            jToggleButtonCurrent = null;
            jTextField3.setCursor(cursorGomme);
        }
        else if (jToggleButtonCurrent == null && jTextField3.getText().length() > 0)
        {
            this.reactiveButton(jTextField3.getText());
            jTextField3.setText("");
            jTextField3.setCursor(Cursor.getDefaultCursor());
        }
        this.setCursor(Cursor.getDefaultCursor());      
    }

    /**
     * The drop cursor shows whenever a pick is pending, even over a filled field.
     */
    private void jTextField4_mouseEntered(MouseEvent e) {
        if (jToggleButtonCurrent != null)
            jTextField4.setCursor(cursorDeposeTexte);
        else if (jTextField4.getText().length() != 0)
            jTextField4.setCursor(cursorGomme);
    }

    /**
     * Same drop/erase logic as field 1, applied to field 4.
     */
    private void jTextField4_mouseReleased(MouseEvent e) {
        if (jToggleButtonCurrent != null && jTextField4.getText().length() == 0)
        {
            jTextField4.setText(jToggleButtonCurrent.getText());
            jToggleButtonCurrent.setEnabled(false); 
            jToggleButtonCurrent = null;
            jTextField4.setCursor(cursorGomme);
        }
        else if (jToggleButtonCurrent == null && jTextField4.getText().length() > 0)
        {
            this.reactiveButton(jTextField4.getText());
            jTextField4.setText("");
            jTextField4.setCursor(Cursor.getDefaultCursor());
        }
        this.setCursor(Cursor.getDefaultCursor());      
    }

    /**
     * Same cursor rule as field 4, applied to field 5.
     */
    private void jTextField5_mouseEntered(MouseEvent e) {
        if (jToggleButtonCurrent != null)
            jTextField5.setCursor(cursorDeposeTexte);
        else if (jTextField5.getText().length() != 0)
            jTextField5.setCursor(cursorGomme);
    }

    /**
     * Same drop/erase logic as field 1, applied to field 5.
     */
    private void jTextField5_mouseReleased(MouseEvent e) {
        if (jToggleButtonCurrent != null && jTextField5.getText().length() == 0)
        {
            jTextField5.setText(jToggleButtonCurrent.getText());
            jToggleButtonCurrent.setEnabled(false); 
            jToggleButtonCurrent = null;
            jTextField5.setCursor(cursorGomme);
        }
        else if (jToggleButtonCurrent == null && jTextField5.getText().length() > 0)
        {
            this.reactiveButton(jTextField5.getText());
            jTextField5.setText("");
            jTextField5.setCursor(Cursor.getDefaultCursor());
        }
        this.setCursor(Cursor.getDefaultCursor());      
    }

    /**
     * Same cursor rule as field 4, applied to field 6.
     */
    private void jTextField6_mouseEntered(MouseEvent e) {
        if (jToggleButtonCurrent != null)
            jTextField6.setCursor(cursorDeposeTexte);
        else if (jTextField6.getText().length() != 0)
            jTextField6.setCursor(cursorGomme);
    }

    /**
     * Same drop/erase logic as field 1, applied to field 6.
     */
    private void jTextField6_mouseReleased(MouseEvent e) {
        if (jToggleButtonCurrent != null && jTextField6.getText().length() == 0)
        {
            jTextField6.setText(jToggleButtonCurrent.getText());
            jToggleButtonCurrent.setEnabled(false); 
            jToggleButtonCurrent = null;
            jTextField6.setCursor(cursorGomme);
        }
        else if (jToggleButtonCurrent == null && jTextField6.getText().length() > 0)
        {
            this.reactiveButton(jTextField6.getText());
            jTextField6.setText("");
            jTextField6.setCursor(Cursor.getDefaultCursor());
        }
        this.setCursor(Cursor.getDefaultCursor());      
    }

    /**
     * Same cursor rule as field 4, applied to field 7.
     */
    private void jTextField7_mouseEntered(MouseEvent e) {
        if (jToggleButtonCurrent != null)
            jTextField7.setCursor(cursorDeposeTexte);
        else if (jTextField7.getText().length() != 0)
            jTextField7.setCursor(cursorGomme);
    }

    /**
     * Same drop/erase logic as field 1, applied to field 7.
     */
    private void jTextField7_mouseReleased(MouseEvent e) {
        if (jToggleButtonCurrent != null && jTextField7.getText().length() == 0)
        {
            jTextField7.setText(jToggleButtonCurrent.getText());
            jToggleButtonCurrent.setEnabled(false); 
            jToggleButtonCurrent = null;
            jTextField7.setCursor(cursorGomme);
        }
        else if (jToggleButtonCurrent == null && jTextField7.getText().length() > 0)
        {
            this.reactiveButton(jTextField7.getText());
            jTextField7.setText("");
            jTextField7.setCursor(Cursor.getDefaultCursor());
        }
        this.setCursor(Cursor.getDefaultCursor());      
    }
    
    /**
     * Maps a field text back to the index of the button carrying that text, checking buttons 1 to
     * 7 in order. An empty field matches no button and gives 0; for example "-0,32" gives 2.
     */
    private int getNumButton(String textButton)
    {
        if (textButton.equals(jToggleButton1.getText()))
            return 1;
        if (textButton.equals(jToggleButton2.getText()))
            return 2;
        if (textButton.equals(jToggleButton3.getText()))
            return 3;
        if (textButton.equals(jToggleButton4.getText()))
            return 4;
        if (textButton.equals(jToggleButton5.getText()))
            return 5;
        if (textButton.equals(jToggleButton6.getText()))
            return 6;
        if (textButton.equals(jToggleButton7.getText()))
            return 7;
        return 0;
    }
    public  String getResult()
    {
        String result = new String();
        result += "[E22]\n";
        result += jTextField1.getText() + "\n";
        result += jTextField2.getText() + "\n";
        result += jTextField3.getText() + "\n";
        result += jTextField4.getText() + "\n";
        result += jTextField5.getText() + "\n";
        result += jTextField6.getText() + "\n";
        result += jTextField7.getText() + "\n";
        // Appending an int to a String adds its decimal digits; indices stay between 0 and 7, so
        // each field adds exactly one character.
        result += this.getNumButton(jTextField1.getText());
        result += this.getNumButton(jTextField2.getText());
        result += this.getNumButton(jTextField3.getText());
        result += this.getNumButton(jTextField4.getText());
        result += this.getNumButton(jTextField5.getText());
        result += this.getNumButton(jTextField6.getText());
        result += this.getNumButton(jTextField7.getText());
        result += "\n";
        return result;
    }
    
    /**
     * Inverse of getNumButton for one digit character: '1' to '7' give the text of that button,
     * and any other character, '0' included, gives null.
     */
    public String getTextButton(char cNumButton)
    {
        if (cNumButton == '1')
            return jToggleButton1.getText();
        if (cNumButton == '2')
            return jToggleButton2.getText();
        if (cNumButton == '3')
            return jToggleButton3.getText();
        if (cNumButton == '4')
            return jToggleButton4.getText();
        if (cNumButton == '5')
            return jToggleButton5.getText();
        if (cNumButton == '6')
            return jToggleButton6.getText();
        if (cNumButton == '7')
            return jToggleButton7.getText();
        return null;
    }

	/**
	 * Restores a saved answer from the file at filePath. Only the digit line is used: each non-'0'
	 * digit at position i puts the matching button's text into field i+1 and disables that button.
	 * It returns false when the file cannot be read, when the "[E22]" marker line is missing, or
	 * when a digit is outside '1' to '7'.
	 */
	public boolean loadTest(String filePath)
    {
        File fichier = null;
        FileInputStream fileInputStream;
        BufferedReader testToLoad;
        String temp = new String();
        String temp2 = new String();
        boolean Erreur = false;
           
                try {
                    fichier = new File(filePath);
                    fileInputStream = new FileInputStream(fichier);
                    testToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
                    String questionToLoad = new String();
                    //Lecture de la question
                    while(!questionToLoad.equals("[E22]"))
                        if((questionToLoad = testToLoad.readLine()) == null) throw new EOFException();
                    // The eight reads skip the seven field-text lines written by getResult and
                    // leave the digit line in temp; the field texts are rebuilt from button texts
                    // instead.
                    temp = testToLoad.readLine();
                    temp = testToLoad.readLine();
                    temp = testToLoad.readLine();
                    temp = testToLoad.readLine();
                    temp = testToLoad.readLine();
                    temp = testToLoad.readLine();
                    temp = testToLoad.readLine();
                    temp = testToLoad.readLine();
                    char ctemp;
                    // Only IOException is caught, so a missing digit line (null from readLine) or
                    // one shorter than seven characters throws out of this method rather than
                    // returning false.
                    ctemp = temp.charAt(0);
                    // A '0' leaves the field unchanged rather than clearing it, so text already in
                    // the field survives the load.
                    if (ctemp != '0')
                    {
                        temp2 = this.getTextButton(ctemp);
                        // Returning false here leaves the fields already filled by earlier digits
                        // in place.
                        if (temp2 == null)
                            return false;
                        jTextField1.setText(temp2);
                        this.desactiveButton(temp2);
                    }
                    ctemp = temp.charAt(1);
                    if (ctemp != '0')
                    {
                        temp2 = this.getTextButton(ctemp);
                        if (temp2 == null)
                            return false;
                        jTextField2.setText(temp2);
                        this.desactiveButton(temp2);
                    }
                    ctemp = temp.charAt(2);
                    if (ctemp != '0')
                    {
                        temp2 = this.getTextButton(ctemp);
                        if (temp2 == null)
                            return false;
                        jTextField3.setText(temp2);
                        this.desactiveButton(temp2);
                    }
                    ctemp = temp.charAt(3);
                    if (ctemp != '0')
                    {
                        temp2 = this.getTextButton(ctemp);
                        if (temp2 == null)
                            return false;
                        jTextField4.setText(temp2);
                        this.desactiveButton(temp2);
                    }
                    ctemp = temp.charAt(4);
                    if (ctemp != '0')
                    {
                        temp2 = this.getTextButton(ctemp);
                        if (temp2 == null)
                            return false;
                        jTextField5.setText(temp2);
                        this.desactiveButton(temp2);
                    }
                    ctemp = temp.charAt(5);
                    if (ctemp != '0')
                    {
                        temp2 = this.getTextButton(ctemp);
                        if (temp2 == null)
                            return false;
                        jTextField6.setText(temp2);
                        this.desactiveButton(temp2);
                    }
                    ctemp = temp.charAt(6);
                    if (ctemp != '0')
                    {
                        temp2 = this.getTextButton(ctemp);
                        if (temp2 == null)
                            return false;
                        jTextField7.setText(temp2);
                        this.desactiveButton(temp2);
                    }
                 }
                catch(IOException e1){
                    // EOFException from the marker scan is an IOException, so a file without
                    // "[E22]" ends up here as well.
                    return false;
               }
          return true;
    }
    /**
     * Applies the interface texts for the given language. "Francais" uses the built-in strings.
     * Any other name reads "Languages//<name>.lg": after the "[E22]" line come two instruction
     * lines, joined with a newline, then the two group titles. If the file cannot be read, the
     * French texts are restored and false is returned, as for a file without the marker.
     */
    public boolean setLanguage(String language)
    {
        
        try {
            // The French branch reads no file, so it cannot throw; that is what keeps the
            // recursive fallback in the catch block from looping.
            if (language.equals("Francais"))
            {
               ((TitledBorder)jPanel2.getBorder()).setTitle("Nombres de départ");
               ((TitledBorder)jPanel3.getBorder()).setTitle("Nombres classés");
               jTextArea1.setText("Classez les nombres par ordre croissant en cliquant/déposant les nombres du groupe des\nnombres de départ vers le groupe des nombres classés.");
            }
           else
           {
            FileInputStream fileInputStream;
            BufferedReader languageToLoad;
            // The language name is put into the path unchanged, for example "English" reads
            // Languages//English.lg.
            fileInputStream = new FileInputStream("Languages//"+ language+".lg");
            languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
            String stemp;
            //Lecture de la question
            do
                if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
            while(!stemp.equals("[E22]"));
            // If the file ends right after the marker, readLine returns null and the concatenation
            // turns it into the text "null"; the titles may then be set to null.
            stemp = languageToLoad.readLine()+ "\n";
            stemp += languageToLoad.readLine();
            jTextArea1.setText(stemp);
            // The third and fourth lines after the marker are, in order, the title of the starting
            // group and the title of the sorted group.
            stemp = languageToLoad.readLine();
			((TitledBorder)jPanel2.getBorder()).setTitle(stemp);
			   
			   
			stemp = languageToLoad.readLine();
			((TitledBorder)jPanel3.getBorder()).setTitle(stemp);
			   
         }//else
        }//try
        catch(IOException e1){
            // The French texts are restored so that a language file failing partway does not leave
            // a mix of languages.
            setLanguage("Francais");
            return false;
       }
       return true;
    }

}
