// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: the value of a procedure that
// returns nothing; it holds no value to read.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
   public WDVoid(String procedure)
   {
   }
}
