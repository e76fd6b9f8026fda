// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: the placeholder of a global
// variable that is not allocated yet; reading or setting it fails.
package fr.pcsoft.wdjava.core;

public final class WDVarNonAllouee extends WDObjet
{
   public static final WDObjet ref = new WDVarNonAllouee() ;

   private WDVarNonAllouee()
   {
   }
}
