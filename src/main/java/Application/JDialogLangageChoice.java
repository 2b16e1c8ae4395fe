/*
 * A modal dialog that lists the interface languages and lets the user pick one. The table holds
 * the built-in French entry followed by one row for each .lg file found in the Languages
 * directory. The dialog's own texts come from setLanguage, which reads a "[Langages]" section from
 * the chosen file and falls back to the French texts on any read error. Valider stores the
 * selected name in PepiteConfig and passes it to the owning JFrameTest before closing; Annuler
 * just closes.
 */
package Application;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class JDialogLangageChoice extends JDialog
{
	private JTable jTable1 = new JTable();
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JLabel jLabel1 = new JLabel();
	private JFrameTest jFrameTest = null;
	private DefaultTableModelNonEditable model = null;
	
	public JDialogLangageChoice(JFrameTest JFrameTest)
	{
		// The model must exist before jbInit runs, because jbInit binds it to the table and fills
		// it.
		model = new DefaultTableModelNonEditable();
		try
		{
			this.jFrameTest=JFrameTest;
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception
	{
		// With a null layout, every component is placed by the setBounds calls below.
		getContentPane().setLayout(null);
		// The dialog is modal, so showing it blocks the caller until Valider or Annuler disposes
		// it.
		setModal(true);
		setSize(new Dimension(209, 328));
		jScrollPane1.setBounds(new Rectangle(25, 30, 150, 220));
		jButton1.setBounds(new Rectangle(10, 265, 80, 30));
		jButton1.setMargin(new Insets(2,5,2,5));
		jButton1.addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent e)
			{
				jButton1_mouseReleased(e);
			}
		});
		jButton2.setBounds(new Rectangle(110, 265, 80, 30));
		jButton2.setMargin(new Insets(2,5,2,5));
		jButton2.addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent e)
			{
				jButton2_mouseReleased(e);
			}
		});
		jLabel1.setBounds(new Rectangle(25, 5, 150, 25));
		getContentPane().add(jLabel1, null);
		getContentPane().add(jButton2, null);
		getContentPane().add(jButton1, null);
		jScrollPane1.getViewport().add(jTable1, null);
		getContentPane().add(jScrollPane1, null);
		
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
		
		jTable1.setModel(model);
		// The table starts with this one column; its header text is replaced further down, and the
		// column count stays at one.
		model.addColumn("Langage");
		
		model.fireTableStructureChanged();
		model.fireTableDataChanged();
		
		setResizable(false);
		
		// Rows are appended to the existing model, so this runs once, after the column exists.
		refreshLanguageTable();
		setTitle("Choix de la langue");
		jButton1.setText("Valider");
		jButton2.setText("Annuler");
		jLabel1.setText("Langages Disponibles :");
		  Vector v = new Vector();
		  v.add("Langages");
		  // The French defaults are set first. If the configured language file fails, setLanguage
		  // restores them anyway, and the error box below is shown.
		  model.setColumnIdentifiers(v);
		  if(!setLanguage(PepiteConfig.getLangue()))
		  {
       JOptionPane.showMessageDialog(this, "Erreur chargement du fichier de langage : " + PepiteConfig.getLangue() + "!!!", "Erreur", JOptionPane.ERROR_MESSAGE);
		  }
	}
	
	/**
	 * Appends "Francais" as the first row, then one row for each name in the Languages directory
	 * that ends in ".lg", with the three-character extension cut off; "Espanol.lg", for example,
	 * gives "Espanol". Other files are ignored, and if the directory is absent only the French row
	 * appears.
	 */
	private void refreshLanguageTable()
	{
		Vector vLanguageF = new Vector();
		vLanguageF.add("Francais");
		model.addRow(vLanguageF);
		File dir = new File("Languages");
		if(dir.exists())
		{
			if(dir.isDirectory())
			{
				String[] files = dir.list();
				for(int i = 0; i < files.length; i++)
				{
					Vector vLanguage = new Vector();
					String sLanguage = files[i];
					if(sLanguage.endsWith(".lg"))
					{
						vLanguage.add(sLanguage.substring(0,sLanguage.length()-3));
						model.addRow(vLanguage);
					}
				}
			}
		}
		model.fireTableStructureChanged();
		model.fireTableDataChanged();
	}
	
	/**
	 * Returns true when texts were applied. "Francais" is built in and needs no file. Any other
	 * language opens its .lg file under Languages, skips to the line "[Langages]" and takes the
	 * five lines after it in a fixed order: title, Valider button, Annuler button, heading label
	 * and column header. A missing file, or reaching the end before the header, lands in the
	 * catch, which re-applies French and returns false.
	 */
	public boolean setLanguage(String language)
	{
		if(language.equals("Francais"))
		{
			setTitle("Choix de la langue");
			jButton1.setText("Valider");
			jButton2.setText("Annuler");
			jLabel1.setText("Langages Disponibles :");
			Vector v = new Vector();
			v.add("Langages");
			model.setColumnIdentifiers(v);
			return true;
		}
		
		try
		{
			
			FileInputStream fileInputStream = new FileInputStream("Languages//" + language + ".lg");
			BufferedReader languageToLoad = new BufferedReader(new InputStreamReader(fileInputStream));
			String stemp = null;
			// If the header is missing, the end of file throws an EOFException, handled below.
			do
			{
				if((stemp = languageToLoad.readLine()) == null) throw new EOFException();
			}while(!stemp.equals("[Langages]"));
			stemp = languageToLoad.readLine();
			setTitle(stemp);
			stemp = languageToLoad.readLine();
			jButton1.setText(stemp);
			stemp = languageToLoad.readLine();	
			jButton2.setText(stemp);
			stemp = languageToLoad.readLine();
			jLabel1.setText(stemp);
			stemp = languageToLoad.readLine();
			Vector v = new Vector();
			v.add(stemp);
			model.setColumnIdentifiers(v);
			return true;
		}
  	catch(IOException e)
  	{
  		setLanguage("Francais");
  		return false;
  	}
		
	}
  
    private void jButton1_mouseReleased(MouseEvent e)
    {
      int selectedRow = jTable1.getSelectedRow();
      int selectedColumn = jTable1.getSelectedColumn();
      // The selected cell of the single column holds the language name, in the form that
      // setLanguage and JFrameTest expect.
      String selectedLanguage = (String)jTable1.getModel().getValueAt(selectedRow, selectedColumn);
      // The choice is saved in the configuration before the main frame switches language, and then
      // the dialog closes.
      PepiteConfig.setLangue(selectedLanguage);
      jFrameTest.setLanguage(selectedLanguage);
      dispose();
    }

    private void jButton2_mouseReleased(MouseEvent e)
    {
      dispose();
    }
}
