package Application;

import javax.swing.table.DefaultTableModel;

/**
 * Modele de table dont aucune cellule n'est modifiable : un clic selectionne la ligne.
 */
public class DefaultTableModelNonEditable extends DefaultTableModel
{
	/**
	 * False for every cell means no cell editor ever starts, so a click or double-click only
	 * selects the row.
	 */
	public boolean isCellEditable(int row, int column)
	{
		return false;
	}
}
