// Not built: whole class moved here unchanged from src/pending/java/app/paging/PagerDefaults.java. It is a copy of
// Compose foundation's internal pager defaults (EmptyLayoutInfo, rememberPagerState over
// PagerLayoutInfo/Header/SaveableRemember that nothing in the tree defines); the real rememberPagerState serves;
// nothing in the tree uses it.
package app.paging;

import app.sync.LayoutOrientation;

import async.GroupDao;

import collections.EmptyList;

import input.ResultKt;

import context.EmptyContext;

import foundation.InitialPageProvider;

import kotlin.jvm.functions.Function0;

import app.task.db.StorageQueryFunction;

import remember.SaveableRemember;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;

import saveable.Holder;

import scope.ContextScope;

import unit.DensityInfo;

public abstract class PagerDefaults {

    /**
     * Shared layout info for when nothing has been measured yet: vertical, no visible items, zero
     * sizes and offsets.
     */
    public static final PagerLayoutInfo emptyLayoutInfo;

    static {
        EmptyPageState emptyPageState = new EmptyPageState();
        LayoutOrientation orientation = LayoutOrientation.Vertical;
        DensityInfo density = ResultKt.createDensity();
        ContextScope scope = GroupDao.createScope(EmptyContext.INSTANCE);
        emptyLayoutInfo = new PagerLayoutInfo(null, 0, false, 0.0F, emptyPageState, 0.0F, false, scope, density, 0, new StorageQueryFunction(24), new StorageQueryFunction(25), EmptyList.INSTANCE, 0, 0, 0, orientation, 0, 0);
    }

    public static final Header rememberPagerState(int i, Composer composer, int i2) {
        // Bit 0 of the flags means the page argument was left out, so it falls back to page 0.
        if ((i2 & 1) != 0) {
            i = 0;
        }
        Object[] copiedArray = new Object[0];
        Holder holder = Header.saver;
        // The provider is rebuilt only when the initial page changes; the second key is a
        // constant.
        boolean changed = composer.changed(i) | composer.changed(0);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            remembered = new InitialPageProvider(i, 1);
            composer.updateRememberedValue(remembered);
        }
        // Saved through Header.saver; the remembered provider builds the state.
        return (Header) SaveableRemember.rememberSaveable(copiedArray, holder, (Function0) remembered, composer, 0);
    }
}
