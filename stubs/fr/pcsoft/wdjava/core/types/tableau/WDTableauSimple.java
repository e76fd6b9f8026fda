// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: a one-dimension array of
// values of one type, as many as its size gives.
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.ArrayList;
import java.util.List;

public class WDTableauSimple extends WDObjet
{
   private final List<WDObjet> elements = new ArrayList<>() ;

   public WDTableauSimple(int nbDimensions, int[] tailles, int options, int type)
   {
      for (int i = 0 ; i < tailles[0] ; i++)
      {
         elements.add(WDParametre.traiterParametre(new WDChaineU(), i + 1, false, type)) ;
      }
   }
}
