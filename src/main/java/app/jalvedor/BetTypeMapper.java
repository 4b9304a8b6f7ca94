/*
 * Converts bet definitions from the app.pelnoria.api types into app.racing.model BetType and
 * BetPoolTotal values. getAllBetTypes and getSimpleBetTypes read the wps, exotic and pick lists of
 * a RaceBets, in that order. Wps wager types go through expandBetTypes and buildBetType, which set
 * the WPS category and leave the options null. Exotic and pick bet types go through toBetType,
 * which takes its category from the caller and converts each option. No method keeps state between
 * calls.
 */
package app.jalvedor;

import app.pelnoria.api.BetOption2;
import app.pelnoria.api.BetType;
import app.pelnoria.api.RaceBets;
import app.pelnoria.api.WagerType;
import app.racing.model.BetCategory;
import app.racing.model.BetLegType;
import app.racing.model.BetOption;
import app.racing.model.BetPoolTotal;

import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class BetTypeMapper {
	/**
	 * All internal calls go through this shared instance.
	 */
	public static final BetTypeMapper INSTANCE = new BetTypeMapper();

	// Default-argument bridge: bit 2 of the mask means poolType was left out.
	public static app.racing.model.BetType buildBetType$default(BetTypeMapper mapper, WagerType type, BetOption2 poolType, int mask, Object marker) {
		// expandBetTypes passes mask 2, so poolType becomes null and the wager type's own values
		// are used.
		return mapper.buildBetType(type, (mask & 2) != 0 ? null : poolType);
	}

	/**
	 * Maps each bet type to its display text and pool amount, in input order.
	 */
	public final List<BetPoolTotal> toSimpleBetTypes(List<BetType> betTypes) {
		// The list is sized to the input's size, or to 10 when the input is not a Collection.
		ArrayList<BetPoolTotal> poolTotals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(betTypes, 10));
		for (BetType betType : betTypes) {
			poolTotals.add(new BetPoolTotal(betType.getDisplayText(), betType.getPoolAmount()));
		}
		return poolTotals;
	}

	public final List<app.racing.model.BetType> toBetsWithType(BetCategory betCategory, List<BetType> betTypes) {
		ArrayList<app.racing.model.BetType> betsWithType = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(betTypes, 10));
		for (BetType betType : betTypes) {
			betsWithType.add(INSTANCE.toBetType(betType, betCategory));
		}
		return betsWithType;
	}

	/**
	 * The result holds one base entry per wager type first, then the pool-type entries. Base
	 * entries are never checked for repeats. For wager type A with logical id "W" and pool types
	 * with logical ids "W" and "X", the result is [A, X-entry].
	 */
	public final List<app.racing.model.BetType> expandBetTypes(List<WagerType> typeList) {
		ArrayList<app.racing.model.BetType> betsWithSubTypes = new ArrayList<>();
		for (WagerType type : typeList) {
			betsWithSubTypes.add(buildBetType$default(INSTANCE, type, null, 2, null));
		}
		// Each pool type becomes its own bet type unless its logical id is already listed.
		for (WagerType type : typeList) {
			for (BetOption2 poolType : type.getPoolTypes()) {
				// The logical ids are gathered again for each pool type, so a pool type added
				// earlier in the loop also blocks later ones with the same logical id.
				ArrayList<String> logicalIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(betsWithSubTypes, 10));
				for (app.racing.model.BetType betType : betsWithSubTypes) {
					logicalIds.add(betType.getLogicalId());
				}
				if (!logicalIds.contains(poolType.getLogicalId())) {
					betsWithSubTypes.add(INSTANCE.buildBetType(type, poolType));
				}
			}
		}
		return betsWithSubTypes;
	}

	/**
	 * The WagerType counterpart of toSimpleBetTypes: display text and pool amount, in input order.
	 */
	public final List<BetPoolTotal> toTemplateBetTypes(List<WagerType> betTypes) {
		ArrayList<BetPoolTotal> poolTotals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(betTypes, 10));
		for (WagerType betType : betTypes) {
			poolTotals.add(new BetPoolTotal(betType.getDisplayText(), betType.getPoolAmount()));
		}
		return poolTotals;
	}

	public final BetOption toBetTypeModel(app.pelnoria.api.BetOption option) {
		// valueOf needs the option text to match a BetLegType constant name exactly, case
		// included. Otherwise it throws IllegalArgumentException.
		return new BetOption(option.getId(), BetLegType.valueOf(option.getOption()), option.getCode());
	}

	/**
	 * Copies every field unchanged, maps each option through toBetTypeModel and sets the caller's
	 * category.
	 */
	public final app.racing.model.BetType toBetType(BetType betType, BetCategory betCategory) {
		int id = betType.getId();
		String logicalId = betType.getLogicalId();
		String code = betType.getCode();
		String displayText = betType.getDisplayText();
		int numberOfLegs = betType.getNumberOfLegs();
		BigDecimal minBaseAmount = betType.getMinBaseAmount();
		BigDecimal maxBaseAmount = betType.getMaxBaseAmount();
		List<BigDecimal> baseAmounts = betType.getBaseAmounts();
		boolean wageringOnScratched = betType.isWageringOnScratched();
		Iterable<app.pelnoria.api.BetOption> options = betType.getOptions();
		ArrayList<BetOption> optionModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
		for (app.pelnoria.api.BetOption option : options) {
			optionModels.add(INSTANCE.toBetTypeModel(option));
		}
		return new app.racing.model.BetType(id, logicalId, code, displayText, numberOfLegs, baseAmounts,
				minBaseAmount, maxBaseAmount, betCategory, wageringOnScratched, optionModels);
	}

	// Values of the pool type win over those of the wager type where present.
	public final app.racing.model.BetType buildBetType(WagerType type, BetOption2 poolType) {
		// Only id, logical id, code and display text can come from the pool type, and each one
		// falls back to the wager type when it is null. For a pool type with id 7 and a null code
		// on a wager type with id 3 and code "Q", the result has id 7 and code "Q".
		Integer poolTypeId = poolType == null ? null : poolType.getId();
		int id = poolTypeId == null ? type.getId() : poolTypeId.intValue();
		String poolLogicalId = poolType == null ? null : poolType.getLogicalId();
		String logicalId = poolLogicalId == null ? type.getLogicalId() : poolLogicalId;
		String poolCode = poolType == null ? null : poolType.getCode();
		String code = poolCode == null ? type.getCode() : poolCode;
		String poolDisplayText = poolType == null ? null : poolType.getDisplayText();
		String displayText = poolDisplayText == null ? type.getDisplayText() : poolDisplayText;
		// Legs, base amounts and the scratched flag always come from the wager type.
		int numberOfLegs = type.getNumberOfLegs();
		BigDecimal minBaseAmount = type.getMinBaseAmount();
		BigDecimal maxBaseAmount = type.getMaxBaseAmount();
		List<BigDecimal> baseAmounts = type.getBaseAmounts();
		BetCategory category = BetCategory.WPS;
		boolean wageringOnScratched = type.isWageringOnScratched();
		// The options argument is null, unlike toBetType, which always passes a list.
		return new app.racing.model.BetType(id, logicalId, code, displayText, numberOfLegs, baseAmounts,
				minBaseAmount, maxBaseAmount, category, wageringOnScratched, null);
	}

	/**
	 * Wps entries use the WagerType overload, and exotic and pick use the BetType overload, all in
	 * source order.
	 */
	public final List<BetPoolTotal> getSimpleBetTypes(RaceBets raceBetTypes) {
		ArrayList<BetPoolTotal> simpleBets = new ArrayList<>();
		CollectionsKt.addAll(simpleBets, toTemplateBetTypes(raceBetTypes.getWps()));
		CollectionsKt.addAll(simpleBets, toSimpleBetTypes(raceBetTypes.getExotic()));
		CollectionsKt.addAll(simpleBets, toSimpleBetTypes(raceBetTypes.getPick()));
		return simpleBets;
	}

	/**
	 * expandBetTypes can add pool-type entries, so this list can be longer than getSimpleBetTypes
	 * for the same RaceBets, and the two lists need not line up by index.
	 */
	public final List<app.racing.model.BetType> getAllBetTypes(RaceBets raceBetTypes) {
		ArrayList<app.racing.model.BetType> allBets = new ArrayList<>();
		CollectionsKt.addAll(allBets, expandBetTypes(raceBetTypes.getWps()));
		CollectionsKt.addAll(allBets, toBetsWithType(BetCategory.EXOTIC, raceBetTypes.getExotic()));
		CollectionsKt.addAll(allBets, toBetsWithType(BetCategory.PICK, raceBetTypes.getPick()));
		return allBets;
	}
}
