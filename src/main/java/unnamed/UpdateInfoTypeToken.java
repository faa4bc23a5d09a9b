/*
 * Captures the UpdateInfo type for JsonUtils.fromJson when UpdateResponse parses its data.
 */
package unnamed;

import com.base.bean.UpdateInfo;
import com.google.gson.reflect.TypeToken;

class UpdateInfoTypeToken      extends TypeToken<UpdateInfo>
{
 final UpdateResponse owner;

    UpdateInfoTypeToken(UpdateResponse owner)
    {
        super();
        this.owner = owner;
    }
}
