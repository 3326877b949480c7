package app.task.db

import androidx.room.RoomDatabase
import com.milevo.app.data.db.CapsuleDatabase_Impl

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CapsuleDao_Impl(
    `__db`: CapsuleDatabase_Impl,
) : CapsuleDao() {
    public val __db: RoomDatabase

    public val __insertAdapterOfSettingEntity: TableInsertAdapter<SettingEntity>

    /**
     * Both properties are assigned only here and are vals, so they stay fixed for this DAO's
     * lifetime.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfSettingEntity = TableInsertAdapter(7)
    }
}
