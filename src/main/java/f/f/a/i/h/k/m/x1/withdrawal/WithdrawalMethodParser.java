/*
 * Chooses how to read one withdrawal method JSON object from its code member: RADK, RACH and CHK
 * go to BaseWithdrawalMethodEntity, and RDL goes to RdlWithdrawalMethodEntity. Each result is then
 * mapped to a WithdrawalMethod, and any other code throws.
 */
package f.f.a.i.h.k.m.x1.withdrawal;

import app.withdrawal.WithdrawalMethod;
import app.withdrawal.WithdrawalType;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Objects;

public final class WithdrawalMethodParser {
  public static final WithdrawalMethodParser instance = new WithdrawalMethodParser();

  public WithdrawalMethodParser() {
  }

  public final WithdrawalMethod parse(JsonObject entity, Gson gson) {
    WithdrawalMethod withdrawalMethod;
    // A missing code member makes get return null, so getAsString throws before any branch runs.
    String code = entity.get("code").getAsString();
    if (Objects.equals(code, WithdrawalType.RADK.name()) || Objects.equals(code, WithdrawalType.RACH.name()) || Objects.equals(code, WithdrawalType.CHK.name())) {
      Object baseEntity = gson.fromJson(entity, BaseWithdrawalMethodEntity.class);
      withdrawalMethod = WithdrawalMethodMapperKt.toDomainModel((BaseWithdrawalMethodEntity) baseEntity);
    } else if (Objects.equals(code, WithdrawalType.RDL.name())) {
      Object rdlEntity = gson.fromJson(entity, RdlWithdrawalMethodEntity.class);
      withdrawalMethod = WithdrawalMethodMapperKt.toRdlDomainModel((RdlWithdrawalMethodEntity) rdlEntity);
    } else {
      // The whole JSON object goes into the message to show which entry failed.
      throw new IllegalArgumentException("WithdrawalMethodMapper, toDomainModel, unsupported withdrawal method: " + entity);
    }
    return withdrawalMethod;
  }
}
