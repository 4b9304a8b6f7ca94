/*
 * Wraps the url of an AlveNixInfo in a new PnmDepositUrl.
 */
package f.f.a.i.h.k.m.x1.deposit;

import app.deposit.pnm.PnmDepositUrl;

public final class AlveNixMapperKt {

  public static final PnmDepositUrl toDomainModel(AlveNixInfo info) {
    return new PnmDepositUrl(info.getUrl());
  }
}
