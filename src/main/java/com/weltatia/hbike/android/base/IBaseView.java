/*
 * Minimal view contract: a view only has to supply a Context.
 */
package com.weltatia.hbike.android.base;

import android.content.Context;

public interface IBaseView{
	Context getContext();
}
