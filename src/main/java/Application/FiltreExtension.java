package Application;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filtre des boites de choix de fichier : accepte les dossiers et les fichiers dont l'extension
 * est l'une de celles donnees, et affiche la description.
 */
public class FiltreExtension extends FileFilter
{
	private String[] extensions;
	private String description;

	public FiltreExtension(String[] extensions, String description)
	{
		this.extensions = extensions;
		this.description = description;
	}

	public boolean accept(File fichier)
	{
		// Folders are always accepted so the chooser can still move into them.
		if(fichier.isDirectory())
			return true;
		String nom = fichier.getName().toLowerCase();
		for(int i = 0; i < extensions.length; i++)
		{
			// Both sides are lowercased and the dot is required: "txt" accepts "Notes.TXT" but not
			// a file named "txt".
			if(nom.endsWith("." + extensions[i].toLowerCase()))
				return true;
		}
		return false;
	}

	public String getDescription()
	{
		return description;
	}
}
