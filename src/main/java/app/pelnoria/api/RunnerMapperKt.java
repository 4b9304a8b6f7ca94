/*
 * Static mappers from the runner and horse JSON models to app.racing.model types. toRunnerModel
 * builds the horse through toHorseModel and converts the signature and odds along the way.
 */
package app.pelnoria.api;

import app.queue.payload.SignatureMapperKt;
import app.racing.model.Odds;

/**
 * Represents extensions for horse and
 *                            runner about mapping operation.
 */

public final class RunnerMapperKt {

    /**
     * Copies every text field as is and passes the weight through; only the age changes type.
     */
    public static final app.racing.model.Horse toHorseModel(Horse horse) {
        String horseName = horse.getHorseName();
        String color = horse.getColor();
        String damName = horse.getDamName();
        String ownerName = horse.getOwnerName();
        String sex = horse.getSex();
        String sireName = horse.getSireName();
        String trainerName = horse.getTrainerName();
        String age = horse.getAge();
        // A null age stays null; any other value must parse as an int, so "7" becomes 7 and "abc"
        // throws NumberFormatException.
        return new app.racing.model.Horse(horseName, color, damName, ownerName, sex, sireName, trainerName,
                age == null ? null : Integer.valueOf(Integer.parseInt(age)), horse.getEquipment(),
                horse.getMedication(), horse.getWeightCarried());
    }

    /**
     * Represents a mapper for runner representation state.
     */

    public static final app.racing.model.Runner toRunnerModel(Runner runner) {
        int id = runner.getId();
        String riderName = runner.getRiderName();
        int postPosition = runner.getPostPosition();
        String programNumber = runner.getProgramNumber();
        Odds.Companion companion = Odds.Companion;
        OddsLine odds = runner.getOdds();
        // Missing odds pass null to Odds.Companion.parse rather than skipping the call, for both
        // the morning line and the current value.
        Odds morningLine = companion.parse(odds == null ? null : odds.getMorningLine());
        OddsLine currentOdds = runner.getOdds();
        Odds current = companion.parse(currentOdds == null ? null : currentOdds.getCurrent());
        // The scratch object is dereferenced directly, so it must be present.
        boolean scratched = runner.getScratch().isScratched();
        app.racing.model.Horse horseModel = toHorseModel(runner.getHorse());
        // The two trailing flags of the runner model keep their default values.
        return new app.racing.model.Runner(id, riderName, postPosition, programNumber, morningLine, current,
                scratched, horseModel, SignatureMapperKt.toSignatureView(runner.getSignature()), false, false, 1536, null);
    }
}
