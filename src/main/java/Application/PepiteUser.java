/*
 * Holds six text fields describing a user (Nom, Prenom, DateDeNaissance, Classe, Etablissement,
 * Ville), each with a setter and a getter. Every field starts as an empty string, and each
 * constructor and setter stores new String(...) of its argument, so a null argument throws
 * NullPointerException and no field can become null. No value is checked or parsed;
 * DateDeNaissance, for instance, is kept as plain text.
 */
package Application;

public class PepiteUser
    {
        /**
         * Empty by default, so a user built with the no-argument constructor has all six fields
         * equal to "".
         */
        private String Nom = new String();
        private String Prenom = new String();
        private String DateDeNaissance = new String();
        private String Classe = new String();
        private String Etablissement = new String();
        private String Ville = new String();

        public PepiteUser()
            {
            }

        public PepiteUser(String nom,String prenom,String dateDeNaissance,String classe,String etablissement,String ville)
            {
                Nom = new String(nom);
                Prenom = new String(prenom);
                DateDeNaissance = new String(dateDeNaissance);
                Classe = new String(classe);
                Etablissement = new String(etablissement);
                Ville = new String(ville);
            }

        /**
         * Copy constructor used by PepiteConfig.setPepiteUser; since fields are never null, any
         * instance can be copied, but a null pepiteUser throws NullPointerException.
         */
        public PepiteUser(PepiteUser pepiteUser)
            {
                Nom = new String(pepiteUser.getNom());
                Prenom = new String(pepiteUser.getPrenom());
                DateDeNaissance = new String(pepiteUser.getDateDeNaissance());
                Classe = new String(pepiteUser.getClasse());
                Etablissement = new String(pepiteUser.getEtablissement());
                Ville = new String(pepiteUser.getVille());
            }

        public void setNom(String nom)
            {
                this.Nom = new String(nom);
            }

        public void setPrenom(String prenom)
            {
                this.Prenom = new String(prenom);
            }

        public void setDateDeNaissance(String dateDeNaissance)
            {
                this.DateDeNaissance = new String(dateDeNaissance);
            }

        public void setClasse(String classe)
            {
                this.Classe = new String(classe);
            }

        public void setEtablissement(String etablissement)
            {
                this.Etablissement = new String(etablissement);
            }

        public void setVille(String ville)
            {
                this.Ville = new String(ville);
            }

        /**
         * Getters return the stored String directly; Strings are immutable, so callers cannot
         * change a field through the returned value.
         */
        public String getNom()
            {
                return Nom;
            }

        public String getPrenom()
            {
                return Prenom;
            }

        public String getDateDeNaissance()
            {
                return DateDeNaissance;
            }

        public String getClasse()
            {
                return Classe;
            }

        public String getEtablissement()
            {
                return Etablissement;
            }

        public String getVille()
            {
                return Ville;
            }
    }
