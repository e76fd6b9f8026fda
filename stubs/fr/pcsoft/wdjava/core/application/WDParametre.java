// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: a procedure's parameter,
// received by value as the type its code gives (1 a boolean, 16 a string).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDParametre
{
   public static WDObjet traiterParametre(WDObjet parametre, int position, boolean local, int type)
   {
      WDObjet valeur = type == 1 ? new WDBooleen() : new WDChaineU() ;
      valeur.setValeur(parametre) ;
      return valeur ;
   }
}
