package Application;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Connexion a la base de donnees du serveur d'evaluation (MariaDB sur cette machine, port 3306).
 */
public class DataBase
{
	private static final String UTILISATEUR = "pepite";
	private static final String MOT_DE_PASSE = "pepite";

	private String nomBase;
	private Connection connexion = null;

	public DataBase(String NomBase)
	{
		nomBase = NomBase;
	}

	// Ouvre la connexion, renvoie false en cas d'echec.
	public boolean ouvrirConnexion()
	{
		try
		{
			// The database name is appended to the local MariaDB address. poserRequete uses
			// connexion directly, so this must have returned true before any query is made.
			connexion = DriverManager.getConnection("jdbc:mariadb://localhost:3306/" + nomBase, UTILISATEUR, MOT_DE_PASSE);
			return true;
		}
		catch(SQLException e)
		{
			System.out.println("Message: " + e.getMessage());
			return false;
		}
	}

	// Execute la requete telle quelle (SELECT, UPDATE ou INSERT), renvoie null en cas d'echec.
	public ResultSet poserRequete(String requete)
	{
		try
		{
			Statement statement = connexion.createStatement();
			// Each call creates a new Statement and leaves it open, and the caller gets the
			// ResultSet. A null return means the failure message has already been printed.
			return statement.executeQuery(requete);
		}
		catch(SQLException e)
		{
			System.out.println("Message: " + e.getMessage());
			return null;
		}
	}

	public void fermerConnexion()
	{
		try
		{
			if(connexion != null)
				connexion.close();
		}
		catch(SQLException e)
		{
			System.out.println("Message: " + e.getMessage());
		}
		// Reset even when close fails, so a second call, or one made before opening, does nothing.
		connexion = null;
	}
}
