/*
 * Room converters that store the mileage models as Gson JSON text. A null column reads back as
 * null.
 */
package unnamed

import androidx.room.TypeConverter
import com.google.gson.Gson
import renault.glue.kamareon.models.mileage.AttributesMileage
import renault.glue.kamareon.models.mileage.DataMileage

class MileageConverters {

    @TypeConverter
    fun stringToDataMileage(value: String?): DataMileage? =
            if (value == null) null else Gson().fromJson<DataMileage>(value, DataMileage::class.java)

    @TypeConverter
    fun dataMileageToString(dataMileage: DataMileage?): String? = Gson().toJson(dataMileage)

    @TypeConverter
    fun stringToAttributesMileage(value: String?): AttributesMileage? =
            if (value == null) null else Gson().fromJson<AttributesMileage>(value, AttributesMileage::class.java)


    @TypeConverter
    fun attributesMileageToString(data: AttributesMileage?): String? = Gson().toJson(data)
}
