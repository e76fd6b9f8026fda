// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: the project, which keeps its
// windows, globals and resources, initialises itself and opens its first window.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.WDFenetre;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps windows in the order they are added, so lancerProjet opens the first one added, and throws
 * when there is none; initialiserProjet runs initProjet, then declarerRessources.
 */
public abstract class WDProjet
{
   private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>() ;
   private final Map<String, WDObjet> variablesGlobales = new HashMap<>() ;
   private final Map<String, Integer> fichiersAssocies = new HashMap<>() ;
   private int[] langues ;
   private int langueEnCours ;
   private String[] collectionsProcedures ;

   public void setLangueProjet(int[] langues, int[] alphabets, int langueEnCours)
   {
      this.langues = langues ;
      this.langueEnCours = langueEnCours ;
   }

   public void setNomCollectionProcedure(String[] noms)
   {
      collectionsProcedures = noms ;
   }

   public void ajouterFenetre(String nom, WDFenetre fenetre)
   {
      fenetre.setNom(nom) ;
      fenetres.put(nom, fenetre) ;
   }

   public void ajouterVariableGlobale(String nom, WDObjet variable)
   {
      variablesGlobales.put(nom, variable) ;
   }

   public void ajouterFichierAssocie(String chemin, int idRessource, String options)
   {
      fichiersAssocies.put(chemin, idRessource) ;
   }

   public void initialiserProjet(String nom, String description, String[] arguments)
   {
      initProjet() ;
      declarerRessources() ;
   }

   /** Opens the project's first window. */
   public void lancerProjet(String nom)
   {
      fenetres.values().iterator().next().ouvrir(this) ;
   }

   public abstract void initProjet() ;

   protected abstract void declarerRessources() ;

   public abstract int getIdNomApplication() ;
}
