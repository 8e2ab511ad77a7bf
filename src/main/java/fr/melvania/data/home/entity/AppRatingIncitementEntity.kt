/*
 * Room row holding one rating incitement, with its date and a rated flag.
 */
package fr.melvania.data.home.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A null id lets the database assign the key on insert.
 */
@Entity
data class AppRatingIncitementEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    @ColumnInfo val date: Date,
    @ColumnInfo val rated: Boolean
)
