/*
 * Routes a (vendor, group, index) triple to one class's cleanup method, which resets that class's
 * static fields and setup state so the next static access runs setup again. There are two vendor
 * tables, one for classes in you.a and one for classes in bdvi.a, and each has only group 0 with
 * indexes 0 through 29. A triple outside these tables falls through every switch and does nothing.
 */
package a;

import you.a.ViTalk;
import you.a.bs;
import you.a.ch;
import you.a.ct;
import you.a.dd;
import you.a.df;
import you.a.dg;
import you.a.di;
import you.a.dj;
import you.a.dl;
import you.a.dv;
import you.a.ea;
import you.a.es;
import you.a.gc;
import you.a.gn;
import you.a.gt;
import you.a.gv;
import you.a.gw;
import you.a.ha;
import you.a.hc;
import you.a.hj;
import you.a.ib;
import you.a.ic;
import you.a.id;
import you.a.il;
import you.a.ix;
import you.a.iz;
import you.a.ji;
import you.a.jq;
import you.a.jt;

/**
 * Resets the static state of a registered class.
 */
public abstract class Cleaner
{
	/**
	 * Cleans up internal static state for the given class.
	 *
	 * @param vendor	id of the library that defines the class.
	 * @param group		group within that library.
	 * @param index		index of the class to clean up.
	 */
	public static void cleanup( int vendor, int group, int index )
	{
		// Unmatched vendor, group or index values are not rejected, so a caller cannot tell
		// whether any class was reset.
		switch ( vendor ) {

		case 16608:
			switch ( group ) {
			case 0:
				// The index alone selects the class. This table's order matches the bdvi.a table
				// only up to index 18: gv is 19 here but 28 there.
				switch ( index ) {
				case 0: ch.$you_a_ch$cleanup(); break;
				case 1: ct.$you_a_ct$cleanup(); break;
				case 2: dj.$you_a_dj$cleanup(); break;
				case 3: dl.$you_a_dl$cleanup(); break;
				case 4: dv.$you_a_dv$cleanup(); break;
				case 5: ea.$you_a_ea$cleanup(); break;
				case 6: gt.$you_a_gt$cleanup(); break;
				case 7: gw.$you_a_gw$cleanup(); break;
				case 8: ha.$you_a_ha$cleanup(); break;
				case 9: ViTalk.$you_a_ViTalk$cleanup(); break;
				case 10: hj.$you_a_hj$cleanup(); break;
				case 11: il.$you_a_il$cleanup(); break;
				case 12: dd.$you_a_dd$cleanup(); break;
				case 13: bs.$you_a_bs$cleanup(); break;
				case 14: df.$you_a_df$cleanup(); break;
				case 15: dg.$you_a_dg$cleanup(); break;
				case 16: di.$you_a_di$cleanup(); break;
				case 17: es.$you_a_es$cleanup(); break;
				case 18: gn.$you_a_gn$cleanup(); break;
				case 19: gv.$you_a_gv$cleanup(); break;
				case 20: hc.$you_a_hc$cleanup(); break;
				case 21: ib.$you_a_ib$cleanup(); break;
				case 22: ic.$you_a_ic$cleanup(); break;
				case 23: id.$you_a_id$cleanup(); break;
				case 24: ix.$you_a_ix$cleanup(); break;
				case 25: iz.$you_a_iz$cleanup(); break;
				case 26: ji.$you_a_ji$cleanup(); break;
				case 27: jq.$you_a_jq$cleanup(); break;
				case 28: jt.$you_a_jt$cleanup(); break;
				case 29: gc.$you_a_gc$cleanup(); break;
				}
				break;
			}
			break;

		case 20158:
			switch ( group ) {
			case 0:
				switch ( index ) {
				// These indexes agree with the number each bdvi.a class passes first to a.h.$c at
				// the end of its setup: ch passes 0 and ViTalk passes 9.
				case 0: bdvi.a.ch.$bdvi_a_ch$cleanup(); break;
				case 1: bdvi.a.ct.$bdvi_a_ct$cleanup(); break;
				case 2: bdvi.a.dj.$bdvi_a_dj$cleanup(); break;
				case 3: bdvi.a.dl.$bdvi_a_dl$cleanup(); break;
				case 4: bdvi.a.dv.$bdvi_a_dv$cleanup(); break;
				case 5: bdvi.a.ea.$bdvi_a_ea$cleanup(); break;
				case 6: bdvi.a.gt.$bdvi_a_gt$cleanup(); break;
				case 7: bdvi.a.gw.$bdvi_a_gw$cleanup(); break;
				case 8: bdvi.a.ha.$bdvi_a_ha$cleanup(); break;
				// This clears ViTalk's session and instance along with its state. A later
				// $get$bdvi_a_ViTalk$a$() then returns null until a new ViTalk is constructed or
				// the setter is called.
				case 9: bdvi.a.ViTalk.$bdvi_a_ViTalk$cleanup(); break;
				case 10: bdvi.a.hj.$bdvi_a_hj$cleanup(); break;
				case 11: bdvi.a.il.$bdvi_a_il$cleanup(); break;
				case 12: bdvi.a.dd.$bdvi_a_dd$cleanup(); break;
				case 13: bdvi.a.bs.$bdvi_a_bs$cleanup(); break;
				case 14: bdvi.a.df.$bdvi_a_df$cleanup(); break;
				case 15: bdvi.a.dg.$bdvi_a_dg$cleanup(); break;
				case 16: bdvi.a.di.$bdvi_a_di$cleanup(); break;
				case 17: bdvi.a.es.$bdvi_a_es$cleanup(); break;
				case 18: bdvi.a.gn.$bdvi_a_gn$cleanup(); break;
				case 19: bdvi.a.hc.$bdvi_a_hc$cleanup(); break;
				case 20: bdvi.a.ib.$bdvi_a_ib$cleanup(); break;
				case 21: bdvi.a.ic.$bdvi_a_ic$cleanup(); break;
				case 22: bdvi.a.id.$bdvi_a_id$cleanup(); break;
				case 23: bdvi.a.ix.$bdvi_a_ix$cleanup(); break;
				case 24: bdvi.a.iz.$bdvi_a_iz$cleanup(); break;
				case 25: bdvi.a.ji.$bdvi_a_ji$cleanup(); break;
				case 26: bdvi.a.jq.$bdvi_a_jq$cleanup(); break;
				case 27: bdvi.a.gc.$bdvi_a_gc$cleanup(); break;
				case 28: bdvi.a.gv.$bdvi_a_gv$cleanup(); break;
				case 29: bdvi.a.jt.$bdvi_a_jt$cleanup(); break;
				}
				break;
			}
			break;
		}
	}
}
