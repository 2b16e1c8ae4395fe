/*
 * Shows a scratch-pad dialog with a decorative banner, a scrollable free-text area and a quit
 * button that disposes the window. jbInit first sets French captions and then calls setLanguage
 * with the configured language. setLanguage either keeps the built-in French text or reads the
 * title and button caption from a language file section. Text typed into the area is not stored
 * anywhere by this class.
 */
package Application;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

public class JDialogCahierBrouillon extends JDialog {

	ImageIcon imageIconSpirales = new ImageIcon("Images//cabrou.gif");

	private JLabel jLabel1 = new JLabel();
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButton1 = new JButton();
	private JScrollPane jScrollPane1 = new JScrollPane();


	public JDialogCahierBrouillon() {
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
		this.getContentPane().setLayout(null);
		this.setSize(new Dimension(400, 428));
		jLabel1.setBounds(new Rectangle(30, 25, 325, 65));
		jLabel1.setIcon(imageIconSpirales);
		jButton1.setBounds(new Rectangle(235, 360, 120, 30));
		jButton1.setIcon(new ImageIcon("Images//quit.gif"));
		Border bordure = BorderFactory.createEmptyBorder();
		jButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton1_actionPerformed(e);
			}
		});
		// The empty border removes the scroll pane's default frame, so the text area blends into
		// the dialog.
		jScrollPane1.setBorder(bordure);
		jScrollPane1.setBounds(new Rectangle(30, 90, 345, 255));
		jScrollPane1.getViewport().add(jTextArea1, null);
		jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		this.getContentPane().add(jScrollPane1, null);
		this.getContentPane().add(jButton1, null);
		this.getContentPane().add(jLabel1, null);
		this.setTitle("Cahier de Brouillon");
		jButton1.setText("Quitter");
		// PepiteConfig.getLangue() must not return null, because setLanguage calls equals on its
		// argument.
		this.setLanguage(PepiteConfig.getLangue());
	}
	private void jButton1_actionPerformed(ActionEvent e) {
		dispose();
	}

	/**
	 * Returns true when captions were set, either French or loaded from a file. Returns false
	 * after any IOException, in which case the French captions are reapplied.
	 */
	public boolean setLanguage(String language){
		if (language.equals("Francais")){
			this.setTitle("Cahier de Brouillon");
			this.jButton1.setText("Quitter");
			return true;
		}
		try{
			FileInputStream fileInputStream = new FileInputStream("Languages//"+language+".lg");
			BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
			String stemp;
			// Reads line by line until a line equals "[CahierBrouillon]" exactly. If end of file
			// comes first, EOFException is thrown and handled like a missing file. The two lines
			// after the header are taken in order as the title and then the button text.
			do{
				if((stemp=languageToLoad.readLine()) == null) throw new EOFException();
			} while (!stemp.equals("[CahierBrouillon]"));
			stemp=languageToLoad.readLine();
			this.setTitle(stemp);
			stemp=languageToLoad.readLine();
			this.jButton1.setText(stemp);
			return true;
		}
		catch (IOException e) {
			this.setLanguage("Francais");
			return false;
		}
	}
}
