/*
 * Defers the creation of one DAO of CapsuleDatabase_Impl until invoke runs, with index choosing
 * which create method is called.
 */
package app.task.db;

import kotlin.jvm.functions.Function0;

import com.milevo.app.data.db.CapsuleDatabase_Impl;

public final class DatabaseInitializer implements Function0 {

    public final int index;
    public final CapsuleDatabase_Impl database;

    public DatabaseInitializer(CapsuleDatabase_Impl capsuleDatabase_Impl, int i) {
        this.index = i;
        this.database = capsuleDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        final int index = this.index;
        final CapsuleDatabase_Impl database = this.database;
        switch (index) {
            case 0:
                return CapsuleDatabase_Impl.createTaskDao(database);
            case 1:
                return CapsuleDatabase_Impl.createGroupDao(database);
            case 2:
                return CapsuleDatabase_Impl.createPlanDao(database);
            case 3:
                return CapsuleDatabase_Impl.createTemplateDao(database);
            // Any index other than 0 to 3 ends up here, so both 4 and -1 call createBatteryDao;
            // each invoke calls the create method again.
            default:
                return CapsuleDatabase_Impl.createBatteryDao(database);
        }
    }
}
