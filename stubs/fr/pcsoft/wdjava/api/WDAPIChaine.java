// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: its string functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIChaine
{
   /** The directory with its trailing separator, added when it is missing. */
   public static WDObjet completeRep(String repertoire)
   {
      return new WDChaineU(repertoire.endsWith("/") ? repertoire : repertoire + "/") ;
   }

   public static WDObjet remplace(WDObjet chaine, WDObjet recherche, WDObjet remplacement)
   {
      return new WDChaineU(chaine.getString().replace(recherche.getString(), remplacement.getString())) ;
   }
}
